/*
 * Holds a country's name, phone code and flag URL as an immutable value whose equals, hashCode and
 * toString cover all three fields.
 */
package app.data.model;

import n.p.c.i_2;

public final class CountryEntity {
    public final String name;
    public final String phoneCode;
    public final String flagUrl;

    public CountryEntity(String name, String phoneCode, String flagUrl) {
        i_2.e(name, "name");
        i_2.e(phoneCode, "phoneCode");
        i_2.e(flagUrl, "flagUrl");
        this.name = name;
        this.phoneCode = phoneCode;
        this.flagUrl = flagUrl;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CountryEntity)) return false;
        CountryEntity other = (CountryEntity) obj;
        return i_2.a(name, other.name) && i_2.a(phoneCode, other.phoneCode) && i_2.a(flagUrl, other.flagUrl);
    }

    /**
     * Uses the usual 31-multiplier hash over the three strings in field order. For example, name
     * "a", phoneCode "b" and flagUrl "c" give 97·961 + 98·31 + 99 = 96354.
     */
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = result * 31 + (phoneCode != null ? phoneCode.hashCode() : 0);
        return result * 31 + (flagUrl != null ? flagUrl.hashCode() : 0);
    }

    public String toString() {
        return "CountryEntity(name=" + name + ", phoneCode=" + phoneCode + ", flagUrl=" + flagUrl + ")";
    }
}
