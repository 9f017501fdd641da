/*
 * Holds the state of the cancel form: the localized reason labels, the reason and free text the
 * user chose, and validation errors keyed by field. The reason enum links each label resource to
 * the key that is sent on, and the chosen label is matched back to that key by comparing localized
 * strings. A callback on the selected reason keeps otherReasonSelected in step, and validate fills
 * the error map that the screen observes.
 */
package br.com.velrerix.presentation.cell.management.report.cancel

import android.content.Context
import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import br.com.velrerix.StringResources
import java.util.EnumMap

class ReportCellMeetingCancelModel(val context: Context) {

    enum class FieldType {
        REASON, REASON_TEXT
    }

    enum class CancelReason(
        @StringRes val reasonNameSource: Int,
        val reasonName: String
    ) {
        FERIADO(
            StringResources.report_cell_meeting_cancel_reason_holiday,
            "holiday"
        ),
        IMPREVISTOS_PESSOAIS(
            StringResources.report_cell_meeting_cancel_reason_personal,
            "personal_reason"
        ),
        OTHER(
            StringResources.report_cell_meeting_cancel_reason_other,
            "other"
        )
    }

    val reasonNames = MutableLiveData<List<String>>().apply {
        // Labels follow enum declaration order, so a label's list index equals its CancelReason
        // ordinal.
        value = CancelReason.values().map { context.resources.getString(it.reasonNameSource) }
    }

    val selectedReason = ObservableField<String?>()
    val otherReasonText = ObservableField<String?>()
    val otherReasonSelected = MutableLiveData(false)
    val errors = MutableLiveData<EnumMap<FieldType, Int?>?>()

    /**
     * Maps the shown label back to its key; for example, the resolved holiday label gives
     * "holiday". first throws NoSuchElementException when no label matches, which is why the view
     * model reads this only after validate passes.
     */
    val selectedReasonKey get() = CancelReason.values().first {
        context.resources.getString(it.reasonNameSource) == selectedReason.get()
    }.reasonName

    init {
        selectedReason.addOnPropertyChangedCallback(object :
            androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                // Runs on each change of the selected reason and is true only while the value
                // equals the localized Other label.
                otherReasonSelected.value = ((sender as ObservableField<*>).get() ==
                        context.resources.getString(CancelReason.OTHER.reasonNameSource))
            }
        })
    }

    fun validate(): Boolean {
        val errors = EnumMap<FieldType, Int?>(FieldType::class.java)

        if (selectedReason.get().isNullOrBlank()) {
            errors[FieldType.REASON] = StringResources.report_cell_meeting_cancel_reason_not_filled
        }

        // Free text is required only when Other is chosen, so holiday with empty text gives no
        // REASON_TEXT error.
        if (selectedReason.get() == context.getString(CancelReason.OTHER.reasonNameSource) &&
            otherReasonText.get().isNullOrBlank()
        ) {
            errors[FieldType.REASON_TEXT] = StringResources.report_cell_meeting_cancel_reason_text_not_filled
        }

        // On success the map is published empty, which lets the screen clear earlier errors.
        this.errors.value = errors

        return errors.isEmpty()
    }
}
