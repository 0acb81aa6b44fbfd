/*
 * Unlike the Play Services Goal, which is a safe parcelable with a CREATOR and getters, this stub
 * is not parcelable and exposes bare public fields.
 */
package com.google.android.gms.fitness.data;

/**
 * Stand-in for Play Services fitness: a fitness goal.
 */
public class Goal {
    public final long startTime;
    public final long endTime;
    public final java.util.List activityTypes;
    public final Recurrence recurrence;
    public final int objectiveType;
    public final MetricObjective metricObjective;
    public final DurationObjective durationObjective;
    public final FrequencyObjective frequencyObjective;

    public Goal(long startTime, long endTime, java.util.List activityTypes, Recurrence recurrence, int objectiveType, MetricObjective metricObjective, DurationObjective durationObjective, FrequencyObjective frequencyObjective) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.activityTypes = activityTypes;
        this.recurrence = recurrence;
        this.objectiveType = objectiveType;
        this.metricObjective = metricObjective;
        this.durationObjective = durationObjective;
        this.frequencyObjective = frequencyObjective;
    }

    /**
     * A goal's recurrence (count of units).
     */
    public static class Recurrence {
        /** Reads the fields in order, as plain parcel values. */
        public static final android.os.Parcelable.Creator<Recurrence> CREATOR = new android.os.Parcelable.Creator<Recurrence>() {
            @Override
            public Recurrence createFromParcel(android.os.Parcel parcel) {
                // Takes two bare ints in order, so it can only read parcels written that way; a
                // Play Services Recurrence parcel starts with a safe-parcel header and tags each
                // field.
                return new Recurrence(parcel.readInt(), parcel.readInt());
            }

            @Override
            public Recurrence[] newArray(int size) {
                return new Recurrence[size];
            }
        };

        public final int count;
        public final int unit;

        public Recurrence(int count, int unit) {
            this.count = count;
            this.unit = unit;
        }
    }

    /**
     * A metric objective (data type name, value, initial value); read by the project's MetricObjectiveCreator.
     */
    public static class MetricObjective {
        public static final android.os.Parcelable.Creator CREATOR = new fitness.data.parcel.MetricObjectiveCreator();

        public final String dataTypeName;
        public final double value;
        public final double initialValue;

        public MetricObjective(String dataTypeName, double value, double initialValue) {
            this.dataTypeName = dataTypeName;
            this.value = value;
            this.initialValue = initialValue;
        }
    }

    /**
     * A duration objective.
     */
    public static class DurationObjective {
        /** Reads the fields in order, as plain parcel values. */
        public static final android.os.Parcelable.Creator<DurationObjective> CREATOR = new android.os.Parcelable.Creator<DurationObjective>() {
            @Override
            public DurationObjective createFromParcel(android.os.Parcel parcel) {
                // Takes one bare long, whereas a Play Services DurationObjective parcel has a
                // safe-parcel header and a tag before its field.
                return new DurationObjective(parcel.readLong());
            }

            @Override
            public DurationObjective[] newArray(int size) {
                return new DurationObjective[size];
            }
        };

        public final long duration;

        public DurationObjective(long duration) {
            this.duration = duration;
        }
    }

    /**
     * A frequency objective; read by the project's FrequencyObjectiveCreator.
     */
    public static class FrequencyObjective {
        public static final android.os.Parcelable.Creator CREATOR = new fitness.data.parcel.FrequencyObjectiveCreator();

        public final int frequency;

        public FrequencyObjective(int frequency) {
            this.frequency = frequency;
        }
    }
}
