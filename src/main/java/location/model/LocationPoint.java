/*
 * Holds one captured location sample as mutable, nullable boxed fields with no validation. Every
 * field starts null, setters overwrite freely, and toString prints each field, showing null for
 * those never set.
 */
package location.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @property lat latitude
 * @property log longitude
 * @property accuracy  Accuracy of points
 * @property bg  bg is true, tracking is happening in the background
 * @property timeStamp Timestamp of capturing the point
 */
public final class LocationPoint {

    /**
     * lat and log are boxed Doubles, so a missing coordinate is null rather than zero, and callers
     * must check before unboxing.
     */
    @Nullable
    private Double lat;

    @Nullable
    private Double log;

    @Nullable
    private Float accuracy;

    @Nullable
    private Integer type;

    @Nullable
    private Boolean bg;

    /**
     * timeStamp is a boxed Long with no unit or range check applied.
     */
    @Nullable
    private Long timeStamp;

    @Nullable
    public final Float getAccuracy() {
        return accuracy;
    }

    @Nullable
    public final Boolean getBg() {
        return bg;
    }

    @Nullable
    public final Double getLat() {
        return lat;
    }

    @Nullable
    public final Double getLog() {
        return log;
    }

    @Nullable
    public final Long getTimeStamp() {
        return timeStamp;
    }

    @Nullable
    public final Integer getType() {
        return type;
    }

    public final void setAccuracy(@Nullable Float accuracy) {
        this.accuracy = accuracy;
    }

    public final void setBg(@Nullable Boolean bg) {
        this.bg = bg;
    }

    public final void setLat(@Nullable Double lat) {
        this.lat = lat;
    }

    public final void setLog(@Nullable Double log) {
        this.log = log;
    }

    public final void setTimeStamp(@Nullable Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public final void setType(@Nullable Integer type) {
        this.type = type;
    }

    @Override
    @NotNull
    public String toString() {
        // String concatenation turns a null field into the text null, so a fresh point prints
        // LocationPoint{lat=null, log=null, ...}.
        return "LocationPoint{lat=" + this.lat + ", log=" + this.log + ", accuracy=" + this.accuracy + ", type=" + this.type + ", bg=" + this.bg + ", timeStamp=" + this.timeStamp + '}';
    }
}
