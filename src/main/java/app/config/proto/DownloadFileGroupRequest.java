/*
 * Immutable request describing a file group download, holding a group name, optional download
 * conditions, a size in bytes and a notification mode. The account, content title, content text
 * and listener getters each return AbsentValue.INSTANCE, so only the four stored values vary
 * between instances. equals, hashCode and toString are built over that same set of fields, with
 * the absent ones folded in as constants. Two requests compare equal when their names, conditions,
 * sizes and modes match and the other side also reports all four optionals as absent.
 */
package app.config.proto;

import android.accounts.Account;

import app.common.util.StringAppender;

public final class DownloadFileGroupRequest extends DownloadFileGroupRequestBase {
    /**
     * Dereferenced by equals, hashCode and toString (through equals, hashCode and length), so a
     * null name makes each of them throw NullPointerException.
     */
    public final String groupName;

    /**
     * equals and hashCode call methods on this value directly, so it must not be null.
     */
    public final OptionalValue<OptionsMessage> downloadConditions;

    public final int groupSizeBytes;

    /**
     * toString renders 1 as NONE and 2 as ALL, while equals and hashCode throw when it is 0.
     */
    public final int notificationMode;

    public DownloadFileGroupRequest(String groupName, OptionalValue accountOptional,
                             OptionalValue contentTitleOptional, OptionalValue contentTextOptional,
                             OptionalValue downloadConditions,
                             OptionalValue listenerOptional, int groupSizeBytes,
                             int notificationMode) {
        this.groupName = groupName;
        this.downloadConditions = downloadConditions;
        this.groupSizeBytes = groupSizeBytes;
        this.notificationMode = notificationMode;
    }

    @Override
    public final String getGroupName() {
        return this.groupName;
    }

    @Override
    public final OptionalValue<Account> getAccountOptional() {
        // The double cast lets the single raw AbsentValue instance serve as an absent optional of
        // Account; the title and text getters use the same pattern for String.
        return (OptionalValue<Account>) (OptionalValue) AbsentValue.INSTANCE;
    }

    @Override
    public final OptionalValue<String> getContentTitleOptional() {
        return (OptionalValue<String>) (OptionalValue) AbsentValue.INSTANCE;
    }

    @Override
    public final OptionalValue<String> getContentTextOptional() {
        return (OptionalValue<String>) (OptionalValue) AbsentValue.INSTANCE;
    }

    @Override
    public final OptionalValue<OptionsMessage> getDownloadConditions() {
        return this.downloadConditions;
    }

    @Override
    public final OptionalValue getListenerOptional() {
        return AbsentValue.INSTANCE;
    }

    @Override
    public final int getGroupSizeBytes() {
        return this.groupSizeBytes;
    }

    @Override
    public final int getNotificationMode() {
        return this.notificationMode;
    }

    @Override
    public final String toString() {
        String name = this.groupName;
        String account = String.valueOf(AbsentValue.INSTANCE);
        String contentTitle = String.valueOf(AbsentValue.INSTANCE);
        String contentText = String.valueOf(AbsentValue.INSTANCE);
        String conditions = String.valueOf(this.downloadConditions);
        String listener = String.valueOf(AbsentValue.INSTANCE);
        int sizeBytes = this.groupSizeBytes;
        int mode = this.notificationMode;
        String showNotifications;
        // Maps the mode to a label: 1 gives NONE, 2 gives ALL, and any other value, 0 included,
        // gives the text null.
        if (mode != 1) {
            if (mode != 2) {
                showNotifications = "null";
            } else {
                showNotifications = "ALL";
            }
        } else {
            showNotifications = "NONE";
        }
        // The builder is presized from the lengths of the pieces plus a fixed allowance, so the
        // appends below seldom need to grow it.
        StringBuilder sb = new StringBuilder(name.length() + 195 + account.length() + contentTitle.length()
                + contentText.length() + conditions.length() + listener.length() + showNotifications.length());
        StringAppender.appendAll(sb, "DownloadFileGroupRequest{groupName=", name, ", accountOptional=", account);
        StringAppender.appendAll(sb, ", contentTitleOptional=", contentTitle, ", contentTextOptional=", contentText);
        StringAppender.appendAll(sb, ", downloadConditionsOptional=", conditions, ", listenerOptional=", listener);
        return sb.append(", groupSizeBytes=").append(sizeBytes).append(", showNotifications=")
                .append(showNotifications).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any DownloadFileGroupRequestBase, not just this class, so the comparison goes
        // through the getters of the other object.
        if (!(obj instanceof DownloadFileGroupRequestBase)) {
            return false;
        }
        DownloadFileGroupRequestBase other = (DownloadFileGroupRequestBase) obj;
        if (this.groupName.equals(other.getGroupName())) {
            AbsentValue<Object> absent = AbsentValue.INSTANCE;
            // The other request must report its account, text, title and listener as absent too; a
            // present value on its side makes the two unequal even when the names match.
            if (absent.equals(other.getAccountOptional()) && absent.equals(other.getContentTextOptional()) && absent.equals(other.getContentTitleOptional()) && this.downloadConditions.equals(other.getDownloadConditions()) && absent.equals(other.getListenerOptional()) && this.groupSizeBytes == other.getGroupSizeBytes()) {
                int mode = this.notificationMode;
                int otherMode = other.getNotificationMode();
                // A mode of 0 throws NullPointerException (throw null) instead of returning,
                // before the other mode is compared.
                if (mode == 0) {
                    throw null;
                } else if (mode == otherMode) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The constant terms stand for the always absent optional fields.
        int hash = (((((((this.groupName.hashCode() ^ 1000003) * 1000003 ^ 0x79a31aac) * 1000003 ^ 0x79a31aac)
                * 1000003 ^ 0x79a31aac) * 1000003 ^ this.downloadConditions.hashCode()) * 1000003 ^ 0x79a31aac)
                * 1000003 ^ this.groupSizeBytes) * 1000003;
        // Each step multiplies the running value by 1000003 and XORs in the next field, in the
        // order toString lists them; the mode is XORed in last, and a mode of 0 throws as in
        // equals.
        int mode = this.notificationMode;
        if (mode != 0) {
            return hash ^ mode;
        }
        throw null;
    }
}
