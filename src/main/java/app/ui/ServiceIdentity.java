/*
 * Immutable value identifying a service by package name, class name and UUID. Equality and hashing
 * both use all three fields, so equal identities collide in hash-based collections as required.
 */
package app.ui;

import android.text.TextUtils;

import java.util.UUID;

public final class ServiceIdentity {
    public final AudioConstants className;
    public final AudioConstants packageName;
    public final UUID uuid;

    public ServiceIdentity(AudioConstants packageName, AudioConstants className, UUID uuid) {
        this.packageName = packageName;
        this.className = className;
        this.uuid = uuid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // All three fields are dereferenced, so none may be null; since the class is final, the
        // instanceof test keeps equality symmetric.
        if (obj instanceof ServiceIdentity) {
            ServiceIdentity serviceIdentity = (ServiceIdentity) obj;
            if (this.packageName.equals(serviceIdentity.packageName) && this.className.equals(serviceIdentity.className) && this.uuid.equals(serviceIdentity.uuid)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from packageName's hash XORed with 1000003, then repeatedly multiplies by 1000003
        // and XORs in the next field's hash; int overflow wraps silently. It uses the same three
        // fields as equals, so equal objects get equal hashes.
        return (((((this.packageName.hashCode() ^ 1000003) * 1000003) ^ this.className.hashCode()) * 1000003) ^ this.uuid.hashCode()) * 1000003;
    }

    @Override
    public final String toString() {
        // Joins the elements of packageName with " -> "; className and uuid are left out, so
        // distinct identities can print the same text.
        return TextUtils.join(" -> ", this.packageName);
    }
}
