/*
 * Turns a ProfileFlow and the member's profile into the rows, progress text, action label and
 * visibility that a profile screen shows. buildSteps walks the flow's steps once and drops hidden,
 * duplicate and relationship-mismatched steps, plus those whose document item reports visibility
 * true. It then resolves option labels from string resources and formats each value. Each row's
 * status is REFUSED when its field, or a field it depends on, is in the pending alteration's
 * refused list. Row clicks travel through stepListener to the ProfileFlowListener with the flow
 * entity attached.
 */
package app.profile.ui2

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import br.com.velrerix.BoolRes
import br.com.velrerix.StringResources
import br.com.velrerix.domain.model.member_profile.MemberProfile
import br.com.velrerix.domain.model.profile.ProfileFlow
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.domain.model.profile.ProfileStepRelationship
import br.com.velrerix.presentation.profile.home.ui_model.ProfileFlowStepStatusUI
import profile.documents.CpfProfileDocumentItem
import profile.documents.ProfileDocumentItem
import documents.RgDocumentItem
import profile.documents.RgProfileDocumentItem
import format.BlankAsDashFormatter
import format.CpfFormatter
import format.DateFormatter
import format.PhoneFormatter
import format.RgFormatter
import format.WelleLixFormatter
import format.ValueFormatter
import profile.toPercent

class ProfileFlowStepsMapper constructor(
    val entity: ProfileFlow,
    private val memberProfile: MemberProfile,
    private val listener: ProfileFlowListener
) {
    /**
     * Adapts per-row clicks to the flow-level listener by adding this mapper's entity, so every
     * row shares this one instance.
     */
    private val stepListener = object : ProfileFlowStepUIListener {
        override fun onStepClick(stepKey: String?, completed: Boolean) {
            listener.onStepClick(entity, stepKey, completed)
        }
    }

    /**
     * Maps a composite field name to the fields it depends on. If any of those is refused, the
     * composite counts as refused too.
     */
    private val dependentFields = hashSetOf(
        Pair("full_address", hashSetOf("address", "cep", "address", "address_number", "neighborhood", "city", "uf", "complement", "international_zip_code", "international_city", "international_state")),
        Pair("wellelix_name", hashSetOf("wellelix")),
    )

    private val baptismFieldNames = listOf("baptized", "baptism_type", "baptism_birthday")

    private fun matchesDependency(
        fieldsToIgnore: List<String?>,
        name: String?,
        dependency: Pair<String, HashSet<String>>
    ): Boolean = if (name == dependency.first) dependency.second.any { fieldsToIgnore.contains(it) } else false

    /**
     * A null list means nothing is refused. Example: with fieldsToIgnore = ["cep"], "cep" matches
     * directly and "full_address" matches through dependentFields, while "city" returns false.
     */
    fun isFieldInList(name: String?, fieldsToIgnore: List<String?>?): Boolean {
        return when {
            fieldsToIgnore == null        -> false
            fieldsToIgnore.contains(name) -> true
            else                          -> dependentFields.any { matchesDependency(fieldsToIgnore, name, it) }
        }
    }

    /**
     * Finds an already mapped row whose title equals relatedKey and compares its subtitle, which
     * holds the raw selected option value, with relatedValue, ignoring case. A null relatedValue
     * never mismatches. If no such row exists yet, its null subtitle differs from any non-null
     * relatedValue, so the step is skipped. Example: relatedValue "Yes" against subtitle "yes"
     * passes.
     */
    private fun isRelationshipMismatch(
        relationship: ProfileStepRelationship?,
        mappedSteps: List<ProfileFlowStepUI>
    ): Boolean {
        val relatedMappedStep = mappedSteps.firstOrNull { it.title == relationship?.relatedKey }
        val relatedValue = relationship?.relatedValue
        return relatedValue != null && relatedMappedStep?.subtitle?.lowercase() != relatedValue.lowercase()
    }

    /**
     * Finds the arg whose value equals value.toString() and resolves its title as a string
     * resource name. Any failure yields null, such as no matching arg (first throws) or an unknown
     * name (identifier 0 makes getString throw).
     */
    @SuppressLint("DiscouragedApi")
    private fun getOptionLabel(context: Context, step: ProfileStep, value: Any?): String? {
        return try {
            val labelStringName = step.args?.first { it.value == value.toString() }?.title
            val stringResourceId = context.resources.getIdentifier(
                labelStringName,
                "string",
                context.packageName
            )

            return context.resources.getString(stringResourceId)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Only cpf, rg and document_rg get a document item. Every other field returns null and is
     * mapped normally.
     */
    private fun createFieldHandler(
        field: String,
        profile: MemberProfile,
        hasPreviousCpf: Boolean,
        hasPreviousDocument: Boolean
    ): ProfileDocumentItem? {
        return when (field) {
            "cpf"          -> CpfProfileDocumentItem(hasPreviousCpf, profile, hasPreviousDocument)
            "rg"           -> RgDocumentItem(hasPreviousCpf, hasPreviousDocument)
            "document_rg"  -> RgProfileDocumentItem(hasPreviousCpf, profile, hasPreviousDocument)
            else           -> null
        }
    }

    fun getFlowTitle() = entity.image

    fun buildSteps(
        context: Context
    ): List<ProfileFlowStepUI> {
        // Flag to know if we by any way, got cpf data previously
        val hasPreviousCpf = !memberProfile.cpf.isNullOrEmpty()

        // Flag set when neither cpf nor identification document is present
        val hasPreviousDocument =
            memberProfile.cpf.isNullOrEmpty() && memberProfile.identification_document.isNullOrEmpty()

        val steps = mutableListOf<ProfileFlowStepUI>()

        val mappedStepNames = mutableSetOf<String>()

        // Steps are handled in list order, and relationship checks see only rows already added, so
        // a related step must appear earlier to count.
        entity.steps?.forEach { step ->
            if (context.resources.getBoolean(BoolRes.hide_profile_step_baptism_fields)
                && baptismFieldNames.contains(step.name)
            ) {
                // Baptism steps are dropped when the hide_profile_step_baptism_fields boolean
                // resource is true.
                return@forEach
            }
            // Step is not viewable
            if (!step.viewable) {
                return@forEach
            }

            // Step already mapped
            if (mappedStepNames.contains(step.name)) {
                // Only the first mapped step with a given name is kept, and later ones with that
                // name are ignored.
                return@forEach
            }

            // Default value
            var value: Any? = step.value

            // Skip if different from expected
            if (step.relationship?.let { isRelationshipMismatch(it, steps) } == true) {
                // Mismatch between related step and related values
                return@forEach
            }

            // Check if we need to map the document as previous document
            createFieldHandler(step.name, memberProfile, hasPreviousCpf, hasPreviousDocument)?.let {
                // Skip if previous document
                if (it.visibility == true) return@forEach
                // Set document number
                it.documentNumber?.let { number -> value = number }
                // Set document title key
                step.title = it.titleKey ?: step.title
            }

            // Check if step has options and get selected option label if available
            val selectedValue = if (step.args.isNullOrEmpty() || value == null || value.toString().isEmpty()) {
                null
            } else {
                value.toString()
            }

            // For option steps, the label replaces the raw value. If the lookup fails,
            // displayValue is null and the text becomes "-". Example: value 2 with an arg whose
            // value is "2" shows that arg's resource string, while the subtitle keeps "2".
            val valueLabel = if (selectedValue != null) {
                getOptionLabel(context, step, value)
            } else {
                null
            }

            val displayValue = if (selectedValue != null) valueLabel else value

            // If value is null, assign text as "-"
            val text =
                if (displayValue == null) {
                    "-"
                } else {
                    val formatter = createFieldFormatter(step, context)
                    formatter.format(displayValue)
                }

            // selectedValue becomes the row subtitle, and step.editable is passed as the completed
            // flag.
            val mappedStep =
                createStepUI(step.name, step.title, text, selectedValue, step.deepLinkKey, step.editable)

            steps += mappedStep

            // Mark step as mapped
            mappedStepNames += step.name
        }

        return steps
    }

    /**
     * The field check for "church" runs before any type check, so that field always uses
     * WelleLixFormatter. Unmatched types fall through to BlankAsDashFormatter.
     */
    private fun createFieldFormatter(
        step: ProfileStep,
        context: Context
    ): ValueFormatter {
        return when {
            step.field == "church"    -> WelleLixFormatter()
            step.type == "previous_date" -> DateFormatter(context)
            step.type == "rg"         -> RgFormatter()
            step.type == "cpf"        -> CpfFormatter()
            step.type == "phone" || step.type == "cellphone" -> PhoneFormatter()
            else                      -> BlankAsDashFormatter()
        }
    }

    /**
     * Only exactly 0 and 100 after toInt select start and edit, and every value in between gives
     * continue.
     */
    fun getActionStringRes(): Int {
        val percent = entity.toPercent().toInt()

        return when (percent) {
            0    -> StringResources.profile_home_option_start
            100  -> StringResources.profile_home_option_edit
            else -> StringResources.profile_home_option_continue
        }
    }

    /**
     * Checks the raw progress for exactly 0f, while the other branch prints the integer percent
     * from toPercent.
     */
    fun getProgressText(context: Context): String =
        if (entity.progress.equals(0f)) {
            context.getString(StringResources.profile_flow_progress_not_started)
        } else {
            "${entity.toPercent().toInt()}%"
        }

    fun getSubtitle() = entity.title

    fun getDescription() = entity.section

    /**
     * Uses the same exact-zero progress check as getProgressText.
     */
    fun getProgressVisibility() = if (entity.progress.equals(0f)) View.GONE else View.VISIBLE

    /**
     * Opens the flow as a whole, with no step key.
     */
    fun openProfileFlow() {
        listener.onProfileFlowActionClick(entity, null)
    }

    private fun createStepUI(
        fieldName: String,
        title: String,
        value: Any?,
        subtitle: String?,
        deepLinkStepKey: String?,
        completed: Boolean
    ): ProfileFlowStepUI {
        // refusedFields comes from the pending alteration. With none, every row gets status NONE.
        val fieldsToIgnore = memberProfile.pending_alteration?.refusedFields

        return ProfileFlowStepUI(
            title = title,
            text = value.toString(),
            subtitle = subtitle,
            stepKey = deepLinkStepKey,
            profileFlowStepUIListener = stepListener,
            status = if (isFieldInList(fieldName, fieldsToIgnore)) ProfileFlowStepStatusUI.REFUSED else ProfileFlowStepStatusUI.NONE,
            completed = completed
        )
    }
}
