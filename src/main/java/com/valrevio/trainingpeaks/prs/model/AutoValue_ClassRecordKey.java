/*
 * Immutable value holding a personal-record class type and a record type. The constructor throws
 * NullPointerException for either null, which lets equals and hashCode dereference both fields
 * without checks. equals matches any ClassRecordKey whose parts, read through its accessors, are
 * equal.
 */
package com.valrevio.trainingpeaks.prs.model;

final class AutoValue_ClassRecordKey extends ClassRecordKey {
    private final PersonalRecordClassType classType;
    private final PersonalRecordType recordType;

    AutoValue_ClassRecordKey(PersonalRecordClassType classType, PersonalRecordType recordType) {
        if (classType == null) {
            throw new NullPointerException("Null classType");
        }
        this.classType = classType;
        if (recordType == null) {
            throw new NullPointerException("Null recordType");
        }
        this.recordType = recordType;
    }

    @Override
    public PersonalRecordClassType classType() {
        return classType;
    }

    @Override
    public PersonalRecordType recordType() {
        return recordType;
    }

    @Override
    public String toString() {
        return "ClassRecordKey{"
                + "classType=" + classType + ", "
                + "recordType=" + recordType
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ClassRecordKey) {
            ClassRecordKey that = (ClassRecordKey) o;
            return (this.classType.equals(that.classType()))
                    && (this.recordType.equals(that.recordType()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Mixes the fields in order, giving h = ((1 × 1000003) ^ classHash) × 1000003 ^
        // recordHash, with int overflow wrapping. Equal keys always give equal hashes.
        h *= 1000003;
        h ^= this.classType.hashCode();
        h *= 1000003;
        h ^= this.recordType.hashCode();
        return h;
    }
}
