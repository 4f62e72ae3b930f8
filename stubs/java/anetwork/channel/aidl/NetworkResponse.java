package anetwork.channel.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in of the push SDK network layer's response: status code and body.
 */
public class NetworkResponse implements Parcelable {
    public int statusCode;
    public byte[] bytedata;

    public NetworkResponse() {
    }

    NetworkResponse(Parcel in) {
        statusCode = in.readInt();
        bytedata = in.createByteArray();
    }

    public static NetworkResponse readFromParcel(Parcel in) {
        return new NetworkResponse(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(statusCode);
        dest.writeByteArray(bytedata);
    }

    public static final Creator<NetworkResponse> CREATOR = new Creator<NetworkResponse>() {
        @Override
        public NetworkResponse createFromParcel(Parcel in) {
            return new NetworkResponse(in);
        }

        @Override
        public NetworkResponse[] newArray(int size) {
            return new NetworkResponse[size];
        }
    };
}
