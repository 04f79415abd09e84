package authflow;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Settings of one sign-in flow, handed to its screens as an intent extra: the theme they apply
 * and whether they lock the orientation to portrait.
 */
public final class FlowParams implements Parcelable {
    /** The intent extra that carries the flow's settings. */
    public static final String EXTRA = "extra_flow_params";

    public final int themeId;
    public final boolean lockOrientation;

    public FlowParams(int themeId, boolean lockOrientation) {
        this.themeId = themeId;
        this.lockOrientation = lockOrientation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(themeId);
        dest.writeInt(lockOrientation ? 1 : 0);
    }

    public static final Creator<FlowParams> CREATOR = new Creator<FlowParams>() {
        @Override
        public FlowParams createFromParcel(Parcel in) {
            return new FlowParams(in.readInt(), in.readInt() != 0);
        }

        @Override
        public FlowParams[] newArray(int size) {
            return new FlowParams[size];
        }
    };
}
