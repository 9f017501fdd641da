/*
 * Holds one record read from JSON by Gson, whose serialized names map the snake_case keys, plus
 * two derived views: a cached "name - address" label and two visibility flags. hide() and
 * isToShowMessage() both read isAppActive together with onInActive. An active app yields false
 * from both, and an inactive one yields true from at most one of them, depending on whether
 * onInActive equals "hide" or "show_msg", ignoring case.
 */
package br.com.velrerix.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import analytics.TextUtils2;

import java.io.Serializable;

public class WelleLix implements Serializable {

    private static final String ON_INACTIVE_HIDE = "hide";

    private static final String ON_INACTIVE_SHOW_MESSAGE = "show_msg";


    private Integer id;

    private String email;

    private String name;

    @SerializedName(value = "resource_uri")
    private String resourceUri;

    @SerializedName(value = "logo_app")
    private String logo;

    @SerializedName(value = "is_app_active")
    private boolean isAppActive;

    /**
     * Compared case-insensitively against the two constants above; any other value, including
     * null, makes both hide() and isToShowMessage() return false.
     */
    @SerializedName(value = "on_inactive")
    private String onInActive;

    @SerializedName(value = "address_full")
    private String addressFull;

    @SerializedName(value = "phone")
    private String phone;

    @SerializedName(value = "phone2")
    private String phoneAlt;

    @SerializedName(value = "currency")
    private String currency;

    @SerializedName(value = "plan")
    private String plan;

    @SerializedName(value="language_code")
    private String languageCode;

    @SerializedName(value = "hasEventAccess")
    private boolean hasEventAccess;

    /**
     * Built lazily by getNameAndAddressFormatted; transient, so Java serialization and Gson's
     * default settings skip it and it is never read from or written to JSON.
     */
    @Expose(deserialize = false, serialize = false)
    private transient String nameAndAddressFormatted;

    public WelleLix() {
    }

    /**
     * Sets onInActive to "hide", so an instance built here with activeApp false is hidden rather
     * than showing a message; languageCode and hasEventAccess keep their defaults, null and false.
     */
    public WelleLix(Integer id, String name, String logo, String email, String addressFull, String phone, String phoneAlt,
                         String plan, String currency, boolean activeApp, String resourceUri) {
        this.id = id;
        this.email = email;
        this.name = name;
        this.resourceUri = resourceUri;
        this.logo = logo;
        this.isAppActive = activeApp;
        this.onInActive = ON_INACTIVE_HIDE;
        this.addressFull = addressFull;
        this.phone = phone;
        this.phoneAlt = phoneAlt;
        this.currency = currency;
        this.plan = plan;
    }

    public String getAddressFull() {
        return addressFull;
    }

    public String getCurrency() {
        return currency;
    }

    public String getEmail() {
        return email;
    }

    public Integer getId() {
        return id;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getNameAndAddressFormatted() {
        // The result is cached after the first call that produces a non-null value, and later
        // calls return it unchanged.
        if (nameAndAddressFormatted != null)
            return nameAndAddressFormatted;
        nameAndAddressFormatted = name;
        // Example: name "Loja" with addressFull "Rua A, 10" gives "Loja - Rua A, 10"; a blank
        // address leaves just "Loja".
        if (TextUtils2.isNotBlank(addressFull))
            nameAndAddressFormatted += " - " + addressFull;
        return nameAndAddressFormatted;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneAlt() {
        return phoneAlt;
    }

    public String getPlan() {
        return plan;
    }

    public String getResourceUri() {
        return resourceUri;
    }

    public boolean hide() {
        // An active app is never hidden, whatever onInActive holds.
        if (isAppActive)
            return false;
        return ON_INACTIVE_HIDE.equalsIgnoreCase(onInActive);
    }

    public boolean isAppActive() {
        return isAppActive;
    }

    public boolean isHasEventAccess() {
        return hasEventAccess;
    }

    public boolean isToShowMessage() {
        // Same gate as hide(): a message is only considered for an inactive app whose onInActive
        // is "show_msg".
        if (isAppActive)
            return false;
        return ON_INACTIVE_SHOW_MESSAGE.equalsIgnoreCase(onInActive);
    }

    public void setHasEventAccess(boolean hasEventAccess) {
        this.hasEventAccess = hasEventAccess;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }
}
