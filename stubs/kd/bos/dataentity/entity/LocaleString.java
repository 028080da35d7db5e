/*
 * Stand-in for the host platform's localized text (no registry serves the host's API): the
 * stand-in host runs in one locale, so it holds one value.
 */
package kd.bos.dataentity.entity;

public class LocaleString {
    private final String value;

    public LocaleString(String value) {
        this.value = value;
    }

    public String getLocaleValue() {
        return value;
    }
}
