/*
 * Gathers a fixed set of texts as ResourceText objects, each wrapping exactly one Strings entry,
 * grouped as contact, testimony, event filter, inscription status, weekday, event screen and room
 * password texts. Every value is a static final built once in the static initializer, together
 * with a shared ResourceProvider and the single INSTANCE. The instance getters only return those
 * static fields, so code that goes through INSTANCE and code that reads the fields directly get
 * the very same objects. After class initialization none of these references can change.
 */
package br.com.velrerix;

import resources.Strings;
import uitext.ResourceProvider;
import uitext.ResourceText;

/**
 * Final and without a declared constructor, so Java gives it a public no-argument constructor;
 * since the getters read only static state, any instance, not just INSTANCE, returns the same
 * values.
 */
public final class TextResources {
    /**
     * Assigned before any text field below, so if code run from a ResourceText or Strings
     * initializer during this class's own setup called a getter, it would see null instead of a
     * text.
     */
    public static final TextResources INSTANCE;
    /**
     * One ResourceProvider created at class initialization and shared as a public constant.
     */
    public static final ResourceProvider resourceProvider;

    /**
     * Contact texts, each assigned exactly once from the contact_* Strings entry of the same name.
     */
    public static final ResourceText contactTitle;
    public static final ResourceText contactHintSubject;
    public static final ResourceText contactHintMessage;
    public static final ResourceText contactFieldEmpty;
    /**
     * This and the next field have no getter, so they are reached only through the public static
     * fields.
     */
    public static final ResourceText contactUsMsgSubjectRequired;
    public static final ResourceText contactUsMsgMessageRequired;
    /**
     * Unlike contactSendError, which has getContactSendError, the success text is reachable only
     * as this static field.
     */
    public static final ResourceText contactSendSuccess;
    public static final ResourceText contactSendError;
    public static final ResourceText contactFeedbackText;
    public static final ResourceText contactFeedbackButtonText;

    /**
     * Testimony texts; optionTestimony takes option_testimony, all others take testimony_*
     * entries.
     */
    public static final ResourceText optionTestimony;
    public static final ResourceText testimonyTestifyButton;
    public static final ResourceText testimonySubtitle;
    public static final ResourceText testimonyCategoryLabel;
    /**
     * Eight category labels, Spiritual through Other; adding a category takes a field here, an
     * assignment in the static block and, if wanted, a getter, since nothing builds the list
     * automatically.
     */
    public static final ResourceText testimonyCategorySpiritual;
    public static final ResourceText testimonyCategoryWedding;
    public static final ResourceText testimonyCategoryFamily;
    public static final ResourceText testimonyCategoryHealth;
    public static final ResourceText testimonyCategoryJob;
    public static final ResourceText testimonyCategoryFinancial;
    public static final ResourceText testimonyCategoryMinistry;
    public static final ResourceText testimonyCategoryOther;
    public static final ResourceText testimonyMessageLabel;
    public static final ResourceText testimonyMessagePlaceholder;
    public static final ResourceText testimonyIsPublicText;
    public static final ResourceText testimonyHasWhatsappText;
    public static final ResourceText testimonySubmitButton;
    public static final ResourceText testimonySentSuccess;
    public static final ResourceText testimonySentError;
    public static final ResourceText testimonyScreenErrorText;
    public static final ResourceText testimonyScreenEmptyText;
    /**
     * Kept apart from testimonyScreenEmptyText, with its own Strings entry and its own getter.
     */
    public static final ResourceText testimonyScreenEmptyCategory;

    /**
     * Event filter labels from the event_filter_item_* entries, one per filter option.
     */
    public static final ResourceText eventFilterItemToday;
    public static final ResourceText eventFilterItemThisWeek;
    public static final ResourceText eventFilterItemThisMonth;
    public static final ResourceText eventFilterItemNextMonth;
    public static final ResourceText eventFilterItemDate;
    /**
     * Separate entry from eventFilterItemDate, and without a getter; nothing in this class picks
     * between the two.
     */
    public static final ResourceText eventFilterItemDateFilled;
    public static final ResourceText eventFilterItemNext;
    public static final ResourceText eventFilterItemAll;
    public static final ResourceText eventFilterItemPayToParticipate;
    public static final ResourceText eventFilterItemWithSubscription;
    public static final ResourceText eventFilterItemFreeToParticipate;
    /**
     * Like the date-filled label, exposed only as the static field, while the other participation
     * filters also have getters.
     */
    public static final ResourceText eventFilterItemExternalToParticipate;
    public static final ResourceText eventFilterItemHighlighted;
    public static final ResourceText eventFilterItemCategory;
    public static final ResourceText eventFilterItemFromMonth;
    public static final ResourceText eventFilterItemIncludeLive;
    public static final ResourceText eventFilterItemAgendaEnabled;

    /**
     * Inscription and sale status labels; SaleNotStartedShort is its own Strings entry, not
     * derived from SaleNotStarted.
     */
    public static final ResourceText eventStatusLabelOpenInscription;
    public static final ResourceText eventStatusLabelClosedInscription;
    public static final ResourceText eventStatusLabelSaleNotStarted;
    public static final ResourceText eventStatusLabelSaleNotStartedShort;
    public static final ResourceText eventStatusLabelSaleClosed;
    public static final ResourceText eventStatusLabelOutOfDate;

    /**
     * Weekday names Monday through Sunday, one entry each; nothing here maps a day number to a
     * field, so any such mapping must name the fields one by one.
     */
    public static final ResourceText monday;
    public static final ResourceText tuesday;
    public static final ResourceText wednesday;
    public static final ResourceText thursday;
    public static final ResourceText friday;
    public static final ResourceText saturday;
    public static final ResourceText sunday;

    /**
     * Texts for the event screen's empty, error and mark-error states.
     */
    public static final ResourceText eventEmptyText;
    public static final ResourceText eventErrorText;
    public static final ResourceText eventMarkErrorMessage;

    // Jalleno room text
    public static final ResourceText sybeZaPasswordTitle;
    /**
     * The sybeZaPassword* fields are filled from jalleno_room_password_* entries, so field and key
     * prefixes differ; search by key when tracing where a text comes from.
     */
    public static final ResourceText sybeZaPasswordEmptyMessage;
    public static final ResourceText sybeZaPasswordNotLoggedMessage;
    public static final ResourceText sybeZaPasswordAttention;
    public static final ResourceText sybeZaPasswordAttentionMessage;

    static {
        // The JVM runs this block once, in textual order, before the first use of any static
        // member, and class initialization makes the assigned references visible to every thread
        // afterwards.
        TextResources local = new TextResources();

        INSTANCE = local;
        resourceProvider = new ResourceProvider();

        // Contact
        contactTitle = new ResourceText(Strings.contact_title);
        // Every static final field must be definitely assigned exactly once in this block, so
        // dropping or duplicating an assignment is a compile error rather than a runtime null.
        contactHintSubject = new ResourceText(Strings.contact_hint_subject);
        contactHintMessage = new ResourceText(Strings.contact_hint_message);
        contactFieldEmpty = new ResourceText(Strings.contact_field_empty);
        contactUsMsgSubjectRequired = new ResourceText(Strings.contact_us_msg_subject_required);
        contactUsMsgMessageRequired = new ResourceText(Strings.contact_us_msg_message_required);
        contactSendSuccess = new ResourceText(Strings.contact_send_success);
        contactSendError = new ResourceText(Strings.contact_send_error);
        contactFeedbackText = new ResourceText(Strings.contact_feedback_text);
        // Ten contact texts in all, of which seven have getters.
        contactFeedbackButtonText = new ResourceText(Strings.contact_feedback_button_text);

        // Testimony
        optionTestimony = new ResourceText(Strings.option_testimony);
        // Each key is a direct field reference into Strings, so a renamed or removed entry breaks
        // the build instead of showing a missing text at runtime.
        testimonyTestifyButton = new ResourceText(Strings.testimony_testify_button);
        testimonySubtitle = new ResourceText(Strings.testimony_subtitle);
        testimonyCategoryLabel = new ResourceText(Strings.testimony_category_label);
        testimonyCategorySpiritual = new ResourceText(Strings.testimony_category_spiritual);
        testimonyCategoryWedding = new ResourceText(Strings.testimony_category_wedding);
        testimonyCategoryFamily = new ResourceText(Strings.testimony_category_family);
        testimonyCategoryHealth = new ResourceText(Strings.testimony_category_health);
        testimonyCategoryJob = new ResourceText(Strings.testimony_category_job);
        testimonyCategoryFinancial = new ResourceText(Strings.testimony_category_financial);
        testimonyCategoryMinistry = new ResourceText(Strings.testimony_category_ministry);
        testimonyCategoryOther = new ResourceText(Strings.testimony_category_other);
        testimonyMessageLabel = new ResourceText(Strings.testimony_message_label);
        testimonyMessagePlaceholder = new ResourceText(Strings.testimony_message_placeholder);
        testimonyIsPublicText = new ResourceText(Strings.testimony_is_public_text);
        testimonyHasWhatsappText = new ResourceText(Strings.testimony_has_whatsapp_text);
        testimonySubmitButton = new ResourceText(Strings.testimony_submit_button);
        testimonySentSuccess = new ResourceText(Strings.testimony_sent_success);
        testimonySentError = new ResourceText(Strings.testimony_sent_error);
        testimonyScreenErrorText = new ResourceText(Strings.testimony_screen_error_text);
        testimonyScreenEmptyText = new ResourceText(Strings.testimony_screen_empty_text);
        // All twenty-two testimony texts also have getters, unlike the contact, filter and status
        // groups.
        testimonyScreenEmptyCategory = new ResourceText(Strings.testimony_screen_empty_category);

        // Event
        // Filters
        eventFilterItemToday = new ResourceText(Strings.event_filter_item_today);
        eventFilterItemThisWeek = new ResourceText(Strings.event_filter_item_this_week);
        eventFilterItemThisMonth = new ResourceText(Strings.event_filter_item_this_month);
        eventFilterItemNextMonth = new ResourceText(Strings.event_filter_item_next_month);
        eventFilterItemDate = new ResourceText(Strings.event_filter_item_date);
        eventFilterItemDateFilled = new ResourceText(Strings.event_filter_item_date_filled);
        eventFilterItemNext = new ResourceText(Strings.event_filter_item_next);
        eventFilterItemAll = new ResourceText(Strings.event_filter_item_all);
        eventFilterItemPayToParticipate = new ResourceText(Strings.event_filter_item_pay_to_participate);
        eventFilterItemWithSubscription = new ResourceText(Strings.event_filter_item_with_subscription);
        eventFilterItemFreeToParticipate = new ResourceText(Strings.event_filter_item_free_to_participate);
        eventFilterItemExternalToParticipate = new ResourceText(Strings.event_filter_item_external_to_participate);
        eventFilterItemHighlighted = new ResourceText(Strings.event_filter_item_highlighted);
        eventFilterItemCategory = new ResourceText(Strings.event_filter_item_category);
        eventFilterItemFromMonth = new ResourceText(Strings.event_filter_item_from_month);
        eventFilterItemIncludeLive = new ResourceText(Strings.event_filter_item_include_live);
        // Last filter label; the filter group has seventeen labels, of which fifteen have getters.
        eventFilterItemAgendaEnabled = new ResourceText(Strings.event_filter_item_agenda_enabled);

        // Inscription Status
        eventStatusLabelOpenInscription = new ResourceText(Strings.event_status_label_open_inscription);
        eventStatusLabelClosedInscription = new ResourceText(Strings.event_status_label_closed_inscription);
        eventStatusLabelSaleNotStarted = new ResourceText(Strings.event_status_label_sale_not_started);
        eventStatusLabelSaleNotStartedShort = new ResourceText(Strings.event_status_label_sale_not_started_short);
        eventStatusLabelSaleClosed = new ResourceText(Strings.event_status_label_sale_closed);
        // Six status labels in all; five have getters, while eventStatusLabelSaleClosed is read
        // only as a static field.
        eventStatusLabelOutOfDate = new ResourceText(Strings.event_status_label_out_of_date);

        // Days
        monday = new ResourceText(Strings.monday);
        tuesday = new ResourceText(Strings.tuesday);
        wednesday = new ResourceText(Strings.wednesday);
        thursday = new ResourceText(Strings.thursday);
        friday = new ResourceText(Strings.friday);
        saturday = new ResourceText(Strings.saturday);
        sunday = new ResourceText(Strings.sunday);

        // Screen
        eventEmptyText = new ResourceText(Strings.event_empty_text);
        eventErrorText = new ResourceText(Strings.event_error_text);
        eventMarkErrorMessage = new ResourceText(Strings.event_mark_error_message);

        //Jalleno room
        sybeZaPasswordTitle = new ResourceText(Strings.jalleno_room_password_title);
        sybeZaPasswordEmptyMessage = new ResourceText(Strings.jalleno_room_password_empty_message);
        sybeZaPasswordNotLoggedMessage = new ResourceText(Strings.jalleno_room_password_not_logged_message);
        sybeZaPasswordAttention = new ResourceText(Strings.jalleno_room_password_attention);
        // Last assignment; once the block finishes every field above is non-null, as each comes
        // from a constructor call.
        sybeZaPasswordAttentionMessage = new ResourceText(Strings.jalleno_room_password_attention_message);
    }

    /**
     * Returns the static contactTitle itself, not a copy; every getter below follows this same
     * pattern, so the same object comes back on each call.
     */
    public final ResourceText getContactTitle() {
        return contactTitle;
    }

    public final ResourceText getContactHintSubject() {
        return contactHintSubject;
    }

    public final ResourceText getContactHintMessage() {
        return contactHintMessage;
    }

    public final ResourceText getContactFieldEmpty() {
        return contactFieldEmpty;
    }

    public final ResourceText getContactSendError() {
        return contactSendError;
    }

    public final ResourceText getContactFeedbackText() {
        return contactFeedbackText;
    }

    public final ResourceText getContactFeedbackButtonText() {
        return contactFeedbackButtonText;
    }

    /**
     * Testimony getters are declared in a slightly different order from the fields; order has no
     * effect, as each one returns its own field.
     */
    public final ResourceText getTestimonyTestifyButton() {
        return testimonyTestifyButton;
    }

    public final ResourceText getOptionTestimony() {
        return optionTestimony;
    }

    public final ResourceText getTestimonySubtitle() {
        return testimonySubtitle;
    }

    public final ResourceText getTestimonyCategoryLabel() {
        return testimonyCategoryLabel;
    }

    public final ResourceText getTestimonyCategorySpiritual() {
        return testimonyCategorySpiritual;
    }

    public final ResourceText getTestimonyCategoryWedding() {
        return testimonyCategoryWedding;
    }

    public final ResourceText getTestimonyCategoryFamily() {
        return testimonyCategoryFamily;
    }

    public final ResourceText getTestimonyCategoryHealth() {
        return testimonyCategoryHealth;
    }

    public final ResourceText getTestimonyCategoryJob() {
        return testimonyCategoryJob;
    }

    public final ResourceText getTestimonyCategoryFinancial() {
        return testimonyCategoryFinancial;
    }

    public final ResourceText getTestimonyCategoryMinistry() {
        return testimonyCategoryMinistry;
    }

    public final ResourceText getTestimonyCategoryOther() {
        return testimonyCategoryOther;
    }

    public final ResourceText getTestimonyMessageLabel() {
        return testimonyMessageLabel;
    }

    public final ResourceText getTestimonyMessagePlaceholder() {
        return testimonyMessagePlaceholder;
    }

    public final ResourceText getTestimonyIsPublicText() {
        return testimonyIsPublicText;
    }

    public final ResourceText getTestimonyHasWhatsappText() {
        return testimonyHasWhatsappText;
    }

    public final ResourceText getTestimonySubmitButton() {
        return testimonySubmitButton;
    }

    public final ResourceText getTestimonySentSuccess() {
        return testimonySentSuccess;
    }

    public final ResourceText getTestimonySentError() {
        return testimonySentError;
    }

    public final ResourceText getTestimonyScreenErrorText() {
        return testimonyScreenErrorText;
    }

    public final ResourceText getTestimonyScreenEmptyText() {
        return testimonyScreenEmptyText;
    }

    public final ResourceText getTestimonyScreenEmptyCategory() {
        return testimonyScreenEmptyCategory;
    }

    public final ResourceText getEventFilterItemToday() {
        return eventFilterItemToday;
    }

    public final ResourceText getEventFilterItemThisWeek() {
        return eventFilterItemThisWeek;
    }

    public final ResourceText getEventFilterItemThisMonth() {
        return eventFilterItemThisMonth;
    }

    public final ResourceText getEventFilterItemNextMonth() {
        return eventFilterItemNextMonth;
    }

    /**
     * Returns the plain date label; the date-filled variant is not offered through a getter.
     */
    public final ResourceText getEventFilterItemDate() {
        return eventFilterItemDate;
    }

    public final ResourceText getEventFilterItemNext() {
        return eventFilterItemNext;
    }

    public final ResourceText getEventFilterItemAll() {
        return eventFilterItemAll;
    }

    public final ResourceText getEventFilterItemPayToParticipate() {
        return eventFilterItemPayToParticipate;
    }

    public final ResourceText getEventFilterItemWithSubscription() {
        return eventFilterItemWithSubscription;
    }

    public final ResourceText getEventFilterItemFreeToParticipate() {
        return eventFilterItemFreeToParticipate;
    }

    public final ResourceText getEventFilterItemHighlighted() {
        return eventFilterItemHighlighted;
    }

    public final ResourceText getEventFilterItemCategory() {
        return eventFilterItemCategory;
    }

    public final ResourceText getEventFilterItemFromMonth() {
        return eventFilterItemFromMonth;
    }

    public final ResourceText getEventFilterItemIncludeLive() {
        return eventFilterItemIncludeLive;
    }

    public final ResourceText getEventFilterItemAgendaEnabled() {
        return eventFilterItemAgendaEnabled;
    }

    public final ResourceText getEventStatusLabelOpenInscription() {
        return eventStatusLabelOpenInscription;
    }

    public final ResourceText getEventStatusLabelClosedInscription() {
        return eventStatusLabelClosedInscription;
    }

    public final ResourceText getEventStatusLabelSaleNotStarted() {
        return eventStatusLabelSaleNotStarted;
    }

    public final ResourceText getEventStatusLabelSaleNotStartedShort() {
        return eventStatusLabelSaleNotStartedShort;
    }

    public final ResourceText getEventStatusLabelOutOfDate() {
        return eventStatusLabelOutOfDate;
    }

    /**
     * Weekday getters, Monday to Sunday, each returning its single shared ResourceText.
     */
    public final ResourceText getMonday() {
        return monday;
    }

    public final ResourceText getTuesday() {
        return tuesday;
    }

    public final ResourceText getWednesday() {
        return wednesday;
    }

    public final ResourceText getThursday() {
        return thursday;
    }

    public final ResourceText getFriday() {
        return friday;
    }

    public final ResourceText getSaturday() {
        return saturday;
    }

    public final ResourceText getSunday() {
        return sunday;
    }

    public final ResourceText getEventEmptyText() {
        return eventEmptyText;
    }

    public final ResourceText getEventErrorText() {
        return eventErrorText;
    }

    public final ResourceText getEventMarkErrorMessage() {
        return eventMarkErrorMessage;
    }

    /**
     * Returns the text built from jalleno_room_password_title, despite the sybeZa name.
     */
    public final ResourceText getSybeZaPasswordTitle() {
        return sybeZaPasswordTitle;
    }

    public final ResourceText getSybeZaPasswordEmptyMessage() {
        return sybeZaPasswordEmptyMessage;
    }

    public final ResourceText getSybeZaPasswordNotLoggedMessage() {
        return sybeZaPasswordNotLoggedMessage;
    }

    public final ResourceText getSybeZaPasswordAttention() {
        return sybeZaPasswordAttention;
    }

    /**
     * Last of the room-password getters, returning the attention message text.
     */
    public final ResourceText getSybeZaPasswordAttentionMessage() {
        return sybeZaPasswordAttentionMessage;
    }
}
