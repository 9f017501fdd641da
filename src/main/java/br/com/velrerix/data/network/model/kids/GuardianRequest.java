/*
 * Carries one guardian's data as a Gson-mapped request body. Each field is final and nullable, and
 * goes out under the JSON key in its SerializedName. Values are set only through the constructor
 * and read back through getters.
 */
package br.com.velrerix.data.network.model.kids;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class GuardianRequest {
    public static final int $stable = 0;
    @SerializedName("id") @Nullable private final Long id;
    /**
     * This is a boxed Boolean, not a primitive, so null stays distinct from false all the way to
     * the getter.
     */
    @SerializedName("is_main") @Nullable private final Boolean isMainGuardian;
    @SerializedName("kinship") @Nullable private final String kinship;
    @SerializedName("full_name") @Nullable private final String fullName;
    @SerializedName("cpf") @Nullable private final String cpf;
    @SerializedName("email") @Nullable private final String email;
    @SerializedName("cellphone") @Nullable private final String cellphone;
    @SerializedName("resource_uri") @Nullable private final String resourceUri;


    /**
     * Arguments follow field order, and six of them are Strings. Swapping two, such as cpf and
     * email, still compiles but sends each value under the other's key.
     */
    public GuardianRequest(@Nullable Long id, @Nullable Boolean isMainGuardian, @Nullable String kinship, @Nullable String fullName, @Nullable String cpf, @Nullable String email, @Nullable String cellphone, @Nullable String resourceUri) {
        this.id = id;
        this.isMainGuardian = isMainGuardian;
        this.kinship = kinship;
        this.fullName = fullName;
        this.cpf = cpf;
        this.email = email;
        this.cellphone = cellphone;
        this.resourceUri = resourceUri;
    }

    @Nullable
    public final String getCellphone() {
        return this.cellphone;
    }

    @Nullable
    public final String getCpf() {
        return this.cpf;
    }

    @Nullable
    public final String getEmail() {
        return this.email;
    }

    @Nullable
    public final String getFullName() {
        return this.fullName;
    }

    @Nullable
    public final Long getId() {
        return this.id;
    }

    @Nullable
    public final String getKinship() {
        return this.kinship;
    }

    @Nullable
    public final String getResourceUri() {
        return this.resourceUri;
    }

    /**
     * This getter is named isMainGuardian, not getIsMainGuardian. It returns the boxed value, so
     * callers must check for null before unboxing.
     */
    @Nullable
    public final Boolean isMainGuardian() {
        return this.isMainGuardian;
    }
}
