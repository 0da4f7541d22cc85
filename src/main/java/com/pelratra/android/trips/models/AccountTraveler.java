/*
 * Immutable, Parcelable profile of a traveler on an account: names, email, phone, id, gender, a
 * birth date as a nullable Long, a preferred flag, loyalty programs and a map of loyalty numbers.
 * builder() seeds an AccountTravelerBuilder with this traveler's values and lets the caller
 * overwrite names or email. build() then passes the builder to the private constructor, which
 * makes a new traveler. The package-private static accessors on each class let the other read its
 * private fields. Parcel reads and writes follow one fixed field order.
 */
package com.pelratra.android.trips.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.CollectionUtils;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.ParcelUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountTraveler implements Parcelable {

    public static final Parcelable.Creator<AccountTraveler> CREATOR = new Parcelable.Creator<AccountTraveler>() {
        @Override
        public AccountTraveler createFromParcel(Parcel in) {
            return new AccountTraveler(in);
        }

        @Override
        public AccountTraveler[] newArray(int size) {
            return new AccountTraveler[size];
        }
    };
    @SerializedName("emailAddress")
    private final String emailAddress;
    @SerializedName("firstName")
    private final String firstName;
    @SerializedName("lastName")
    private final String lastName;
    @SerializedName("loyaltyPrograms")
    private final List<AccountLoyaltyProgram> loyaltyPrograms;
    @SerializedName("loyaltyProgramNumbers")
    private final Map<String, String> loyaltyProgramNumbers;
    @SerializedName("middleName")
    private final String middleName;
    @SerializedName("phoneNumber")
    private final String phoneNumber;
    @SerializedName("travelerId")
    private final String travelerId;
    @SerializedName("preferred")
    private final boolean isPreferredTraveler;
    @SerializedName("gender")
    private final String gender;
    /**
     * Boxed so it can be null, as it is in a fresh builder.
     */
    @SerializedName("dateOfBirth")
    private final Long dateOfBirth;

    private AccountTraveler() {
        emailAddress = null;
        firstName = null;
        lastName = null;
        loyaltyPrograms = new ArrayList<>();
        loyaltyProgramNumbers = new HashMap<>();
        middleName = null;
        phoneNumber = null;
        travelerId = null;
        isPreferredTraveler = false;
        gender = null;
        dateOfBirth = null;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later read. The loyalty list is read into a fresh ArrayList.
     */
    private AccountTraveler(Parcel in) {
        emailAddress = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        loyaltyPrograms = new ArrayList<>();
        in.readTypedList(loyaltyPrograms, AccountLoyaltyProgram.CREATOR);
        loyaltyProgramNumbers = ParcelUtils.createStringHashMap(in);
        middleName = in.readString();
        phoneNumber = in.readString();
        travelerId = in.readString();
        isPreferredTraveler = ParcelUtils.readBoolean(in);
        gender = in.readString();
        dateOfBirth = ParcelUtils.readLong(in);
    }

    /**
     * Takes the builder's list and map references as they are, without copying, so the built
     * traveler shares those instances with the builder.
     */
    private AccountTraveler(AccountTraveler.AccountTravelerBuilder builder) {
        emailAddress = AccountTravelerBuilder.getEmailAddress(builder);
        firstName = AccountTravelerBuilder.getFirstName(builder);
        lastName = AccountTravelerBuilder.getLastName(builder);
        loyaltyPrograms = AccountTravelerBuilder.getLoyaltyPrograms(builder);
        loyaltyProgramNumbers = AccountTravelerBuilder.getLoyaltyProgramNumbers(builder);
        middleName = AccountTravelerBuilder.getMiddleName(builder);
        phoneNumber = AccountTravelerBuilder.getPhoneNumber(builder);
        travelerId = AccountTravelerBuilder.getTravelerId(builder);
        isPreferredTraveler = AccountTravelerBuilder.isPreferredTraveler(builder);
        gender = AccountTravelerBuilder.getGender(builder);
        dateOfBirth = AccountTravelerBuilder.getDateOfBirth(builder);
    }

    /**
     * Package-private static readers of private fields, used by the builder's setTraveler; each
     * returns the stored value or reference unchanged.
     */
    static Long getDateOfBirth(AccountTraveler accountTraveler) {
        return accountTraveler.dateOfBirth;
    }

    static String getEmailAddress(AccountTraveler accountTraveler) {
        return accountTraveler.emailAddress;
    }

    static String getGender(AccountTraveler accountTraveler) {
        return accountTraveler.gender;
    }

    static boolean isPreferredTraveler(AccountTraveler accountTraveler) {
        return accountTraveler.isPreferredTraveler;
    }

    static String getLastName(AccountTraveler accountTraveler) {
        return accountTraveler.lastName;
    }

    static Map getLoyaltyProgramNumbers(AccountTraveler accountTraveler) {
        return accountTraveler.loyaltyProgramNumbers;
    }

    static List getLoyaltyPrograms(AccountTraveler accountTraveler) {
        return accountTraveler.loyaltyPrograms;
    }

    static String getMiddleName(AccountTraveler accountTraveler) {
        return accountTraveler.middleName;
    }

    static String getPhoneNumber(AccountTraveler accountTraveler) {
        return accountTraveler.phoneNumber;
    }

    static String getTravelerId(AccountTraveler accountTraveler) {
        return accountTraveler.travelerId;
    }

    /**
     * Returns a new builder holding this traveler's values. Calling setters and then build()
     * yields a separate traveler and leaves this one's final fields as they were, though both
     * share the same loyalty list and map instances.
     */
    public AccountTraveler.AccountTravelerBuilder builder() {
        AccountTravelerBuilder builder = new AccountTravelerBuilder();
        AccountTravelerBuilder.initFromTraveler(builder, this);
        return builder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AccountTraveler)) {
            return false;
        } else {
            AccountTraveler otherTraveler = (AccountTraveler) o;

            // Compares every scalar field. Loyalty programs are compared by content, and
            // loyaltyProgramNumbers is not compared at all.
            return !(!Equality.eq(travelerId, otherTraveler.travelerId) ||
                     !Equality.eq(isPreferredTraveler, otherTraveler.isPreferredTraveler) ||
                     !Equality.eq(firstName, otherTraveler.firstName) ||
                     !Equality.eq(middleName, otherTraveler.middleName) ||
                     !Equality.eq(lastName, otherTraveler.lastName) ||
                     !Equality.eq(emailAddress, otherTraveler.emailAddress) ||
                     !Equality.eq(phoneNumber, otherTraveler.phoneNumber) ||
                     !Equality.eq(gender, otherTraveler.gender) ||
                     !Equality.eq(dateOfBirth, otherTraveler.dateOfBirth) ||
                     !Equality.eq(loyaltyPrograms, otherTraveler.loyaltyPrograms));
        }
    }

    @Override
    public int hashCode() {
        // Mixes the same ten fields that equals compares, in the same order, so equal travelers
        // hash alike; loyaltyProgramNumbers is left out here as well.
        int hash = Hashing.hashCode(travelerId);
        hash = Hashing.updateHash(hash, isPreferredTraveler);
        hash = Hashing.updateHash(hash, firstName);
        hash = Hashing.updateHash(hash, middleName);
        hash = Hashing.updateHash(hash, lastName);
        hash = Hashing.updateHash(hash, emailAddress);
        hash = Hashing.updateHash(hash, phoneNumber);
        hash = Hashing.updateHash(hash, gender);
        hash = Hashing.updateHash(hash, dateOfBirth);
        hash = Hashing.updateHash(hash, loyaltyPrograms);
        return hash;
    }

    /**
     * True when gender holds any non-null value; a fresh builder leaves it null, so a traveler
     * built without seeding reports false.
     */
    public boolean isGenderSelected() {
        return gender != null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order is the wire format shared with the Parcel constructor; a new field must
        // be written and read at the same position on both sides.
        dest.writeString(emailAddress);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeTypedList(loyaltyPrograms);
        ParcelUtils.writeStringMap(dest, loyaltyProgramNumbers);
        dest.writeString(middleName);
        dest.writeString(phoneNumber);
        dest.writeString(travelerId);
        ParcelUtils.writeBoolean(dest, isPreferredTraveler);
        dest.writeString(gender);
        ParcelUtils.writeLong(dest, dateOfBirth);

    }

    /**
     * Mutable builder for AccountTraveler. Without initFromTraveler it starts with null strings, a
     * false flag, a null birth date and an empty list and map.
     */
    public static final class AccountTravelerBuilder {
        private String emailAddress;
        private String firstName;
        private String lastName;
        /**
         * Fresh empty collections give an unseeded build an empty rather than null list and map;
         * setTraveler replaces them with the source traveler's own instances.
         */
        private List<AccountLoyaltyProgram> loyaltyPrograms = new ArrayList<>();
        private Map<String, String> loyaltyProgramNumbers = new HashMap<>();
        private String middleName;
        private String phoneNumber;
        private String travelerId;
        private String gender;
        private boolean isPreferredTraveler;
        private Long dateOfBirth;

        /**
         * Static readers used by the AccountTraveler(builder) constructor to pull each private
         * field.
         */
        static Long getDateOfBirth(AccountTravelerBuilder accountTravelerBuilder) {
            return accountTravelerBuilder.dateOfBirth;
        }

        static String getEmailAddress(AccountTravelerBuilder accountTravelerBuilder) {
            return accountTravelerBuilder.emailAddress;
        }

        static String getFirstName(AccountTravelerBuilder accountTravelerBuilder) {
            return accountTravelerBuilder.firstName;
        }

        static String getGender(AccountTravelerBuilder accountTravelerBuilder) {
            return accountTravelerBuilder.gender;
        }

        static boolean isPreferredTraveler(AccountTravelerBuilder accountTravelerBuilder) {
            return accountTravelerBuilder.isPreferredTraveler;
        }

        static String getLastName(AccountTravelerBuilder accountTravelerBuilder) {
            return accountTravelerBuilder.lastName;
        }

        static Map getLoyaltyProgramNumbers(AccountTravelerBuilder accountTravelerBuilder) {
            return accountTravelerBuilder.loyaltyProgramNumbers;
        }

        static List getLoyaltyPrograms(AccountTravelerBuilder builder) {
            return builder.loyaltyPrograms;
        }

        static String getMiddleName(AccountTravelerBuilder accountTravelerBuilder) {
            return accountTravelerBuilder.middleName;
        }

        static String getPhoneNumber(AccountTravelerBuilder accountTravelerBuilder) {
            return accountTravelerBuilder.phoneNumber;
        }

        static String getTravelerId(AccountTravelerBuilder builder) {
            return builder.travelerId;
        }

        /**
         * Static entry point used by AccountTraveler.builder() to copy a traveler into a new
         * builder through the private setTraveler.
         */
        static void initFromTraveler(AccountTravelerBuilder builder, AccountTraveler accountTraveler) {
            builder.setTraveler(accountTraveler);
        }

        /**
         * Copies every field, including the preferred flag, gender and birth date, which have no
         * public setter here, so those values survive a builder round trip. The list and map are
         * shared, not copied.
         */
        private void setTraveler(AccountTraveler accountTraveler) {
            emailAddress = AccountTraveler.getEmailAddress(accountTraveler);
            firstName = accountTraveler.firstName;
            lastName = AccountTraveler.getLastName(accountTraveler);
            middleName = AccountTraveler.getMiddleName(accountTraveler);
            phoneNumber = AccountTraveler.getPhoneNumber(accountTraveler);
            travelerId = AccountTraveler.getTravelerId(accountTraveler);
            loyaltyPrograms = AccountTraveler.getLoyaltyPrograms(accountTraveler);
            loyaltyProgramNumbers = AccountTraveler.getLoyaltyProgramNumbers(accountTraveler);
            isPreferredTraveler = AccountTraveler.isPreferredTraveler(accountTraveler);
            gender = AccountTraveler.getGender(accountTraveler);
            dateOfBirth = AccountTraveler.getDateOfBirth(accountTraveler);
        }

        /**
         * Makes a new AccountTraveler from the current values on each call, so the same builder
         * can build again after more setter calls.
         */
        public AccountTraveler build() {
            return new AccountTraveler(this);
        }

        /**
         * Each setter returns this, so calls can be chained before build().
         */
        public AccountTraveler.AccountTravelerBuilder setEmailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
            return this;
        }

        public AccountTraveler.AccountTravelerBuilder setFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public AccountTraveler.AccountTravelerBuilder setLastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public AccountTraveler.AccountTravelerBuilder setMiddleName(String middleName) {
            this.middleName = middleName;
            return this;
        }
    }
}
