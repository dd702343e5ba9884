// Stand-in for Google Places SDK's Place (com.google.android.libraries.places:places).
package com.google.android.libraries.places.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * A place: id, name, formatted address, address components and location. A getter returns null
 * for a field that was not requested when the place was fetched.
 */
public final class Place implements Parcelable {

    /** Fields that can be requested for a place. */
    public enum Field {
        /**
         * This stub offers only these five fields, whereas the Places SDK's Place.Field has many
         * more, such as PHONE_NUMBER, RATING and WEBSITE_URI.
         */
        ID, NAME, ADDRESS, ADDRESS_COMPONENTS, LAT_LNG
    }

    private final String id;
    private final String name;
    private final String address;
    private final AddressComponents addressComponents;
    private final LatLng latLng;

    private Place(Builder b) {
        this.id = b.id;
        this.name = b.name;
        this.address = b.address;
        this.addressComponents = b.addressComponents;
        this.latLng = b.latLng;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** Formatted address, e.g. "12 Main St, Springfield, IL 62701, USA". */
    public String getAddress() {
        return address;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    @Override
    public String toString() {
        return "Place{id=" + id + ", name=" + name + ", address=" + address
                + ", addressComponents=" + addressComponents + ", latLng=" + latLng + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(name);
        out.writeString(address);
        out.writeInt(latLng == null ? 0 : 1);
        if (latLng != null) {
            out.writeDouble(latLng.latitude);
            out.writeDouble(latLng.longitude);
        }
        if (addressComponents == null) {
            out.writeInt(-1);
        } else {
            List<AddressComponent> list = addressComponents.asList();
            out.writeInt(list.size());
            for (AddressComponent c : list) {
                out.writeString(c.getName());
                out.writeString(c.getShortName());
                out.writeStringList(c.getTypes());
            }
        }
    }

    public static final Parcelable.Creator<Place> CREATOR = new Parcelable.Creator<Place>() {
        @Override
        public Place createFromParcel(Parcel in) {
            Builder b = builder().setId(in.readString()).setName(in.readString()).setAddress(in.readString());
            if (in.readInt() == 1) {
                b.setLatLng(new LatLng(in.readDouble(), in.readDouble()));
            }
            int count = in.readInt();
            if (count >= 0) {
                List<AddressComponent> list = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    String name = in.readString();
                    String shortName = in.readString();
                    List<String> types = new ArrayList<>();
                    in.readStringList(types);
                    list.add(AddressComponent.builder(name, types).setShortName(shortName).build());
                }
                b.setAddressComponents(AddressComponents.newInstance(list));
            }
            return b.build();
        }

        @Override
        public Place[] newArray(int size) {
            return new Place[size];
        }
    };

    /**
     * This builder sets only the five fields above, whereas the SDK's Place.Builder also has
     * setters for its other fields, such as phone number, rating and website.
     */
    public static final class Builder {
        private String id;
        private String name;
        private String address;
        private AddressComponents addressComponents;
        private LatLng latLng;

        private Builder() {
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setAddress(String address) {
            this.address = address;
            return this;
        }

        public Builder setAddressComponents(AddressComponents addressComponents) {
            this.addressComponents = addressComponents;
            return this;
        }

        public Builder setLatLng(LatLng latLng) {
            this.latLng = latLng;
            return this;
        }

        public Place build() {
            return new Place(this);
        }
    }
}
