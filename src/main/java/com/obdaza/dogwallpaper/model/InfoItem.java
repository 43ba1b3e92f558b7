/*
 * A label and value pair for an information list, optionally tagged with a ContactType; the type
 * stays null when the two-argument constructor is used, so callers must handle a missing type.
 */
package com.obdaza.dogwallpaper.model;

public class InfoItem {
    private String label;
    private String value;
    private ContactType type;

    public InfoItem(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public InfoItem(String label, String value, ContactType type) {
        this.label = label;
        this.value = value;
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public ContactType getType() {
        return type;
    }

    public enum ContactType {
        EMAIL,
        PHONE,
        URL
    }
}
