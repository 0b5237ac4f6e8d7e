/*
 * Wraps one boolean flag as a value object: equality compares the flag, the hash is 1 for true and
 * 0 for false, and toString shows the flag.
 */
package app.data.model;

public final class ActivationEntity {
    public final boolean isActive;

    public ActivationEntity(boolean isActive) {
        this.isActive = isActive;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ActivationEntity)) return false;
        ActivationEntity other = (ActivationEntity) obj;
        return isActive == other.isActive;
    }

    public int hashCode() {
        return isActive ? 1 : 0;
    }

    public String toString() {
        return "ActivationEntity(isActive=" + isActive + ")";
    }
}
