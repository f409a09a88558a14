// Stand-in for the Google Mobile Ads SDK's ad request parcel: the request's settings as 22 tagged fields
// (ids 1 to 22 in constructor order).
package com.google.android.gms.internal.ads;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;

import com.ParcelHelper;

import java.util.List;

public final class zzug extends TaggedParcelable {
    public static final Creator<zzug> CREATOR = creator(zzug::new, zzug[]::new);

    public int versionCode;
    public long birthday;
    public Bundle extras;
    public int gender;
    public List<String> keywords;
    public boolean isTestDevice;
    public int tagForChildDirectedTreatment;
    public boolean manualImpressionsEnabled;
    public String publisherProvidedId;
    public String searchQuery;
    public Location location;
    public String contentUrl;
    public Bundle networkExtras;
    public Bundle customTargeting;
    public List<String> categoryExclusions;
    public String requestAgent;
    public String requestPackage;
    public boolean isDesignedForFamilies;
    public String adInfo;
    public int tagForUnderAgeOfConsent;
    public String maxAdContentRating;
    public List<String> neighboringContentUrls;

    public zzug() {
    }

    public zzug(int versionCode, long birthday, Bundle extras, int gender, List<String> keywords, boolean isTestDevice,
                int tagForChildDirectedTreatment, boolean manualImpressionsEnabled, String publisherProvidedId,
                String searchQuery, Location location, String contentUrl, Bundle networkExtras, Bundle customTargeting,
                List<String> categoryExclusions, String requestAgent, String requestPackage, boolean isDesignedForFamilies,
                String adInfo, int tagForUnderAgeOfConsent, String maxAdContentRating, List<String> neighboringContentUrls) {
        this.versionCode = versionCode;
        this.birthday = birthday;
        this.extras = extras;
        this.gender = gender;
        this.keywords = keywords;
        this.isTestDevice = isTestDevice;
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.publisherProvidedId = publisherProvidedId;
        this.searchQuery = searchQuery;
        this.location = location;
        this.contentUrl = contentUrl;
        this.networkExtras = networkExtras;
        this.customTargeting = customTargeting;
        this.categoryExclusions = categoryExclusions;
        this.requestAgent = requestAgent;
        this.requestPackage = requestPackage;
        this.isDesignedForFamilies = isDesignedForFamilies;
        this.adInfo = adInfo;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
        this.maxAdContentRating = maxAdContentRating;
        this.neighboringContentUrls = neighboringContentUrls;
    }

    @Override
    protected boolean readField(Parcel parcel, int header) {
        switch (header & 0xFFFF) {
            case 1: versionCode = ParcelHelper.readInt(parcel, header); return true;
            case 2: birthday = ParcelHelper.readLong(parcel, header); return true;
            case 3: extras = ParcelHelper.readBundle(parcel, header); return true;
            case 4: gender = ParcelHelper.readInt(parcel, header); return true;
            case 5: keywords = ParcelHelper.readStringList(parcel, header); return true;
            case 6: isTestDevice = ParcelHelper.readBoolean(parcel, header); return true;
            case 7: tagForChildDirectedTreatment = ParcelHelper.readInt(parcel, header); return true;
            case 8: manualImpressionsEnabled = ParcelHelper.readBoolean(parcel, header); return true;
            case 9: publisherProvidedId = ParcelHelper.readString(parcel, header); return true;
            case 10: searchQuery = ParcelHelper.readString(parcel, header); return true;
            case 11: location = ParcelHelper.readParcelable(parcel, header, Location.CREATOR); return true;
            case 12: contentUrl = ParcelHelper.readString(parcel, header); return true;
            case 13: networkExtras = ParcelHelper.readBundle(parcel, header); return true;
            case 14: customTargeting = ParcelHelper.readBundle(parcel, header); return true;
            case 15: categoryExclusions = ParcelHelper.readStringList(parcel, header); return true;
            case 16: requestAgent = ParcelHelper.readString(parcel, header); return true;
            case 17: requestPackage = ParcelHelper.readString(parcel, header); return true;
            case 18: isDesignedForFamilies = ParcelHelper.readBoolean(parcel, header); return true;
            case 19: adInfo = ParcelHelper.readString(parcel, header); return true;
            case 20: tagForUnderAgeOfConsent = ParcelHelper.readInt(parcel, header); return true;
            case 21: maxAdContentRating = ParcelHelper.readString(parcel, header); return true;
            case 22: neighboringContentUrls = ParcelHelper.readStringList(parcel, header); return true;
            default: return false;
        }
    }

    @Override
    protected void writeFields(Parcel parcel, int flags) {
        ParcelHelper.writeInt(parcel, 1, versionCode);
        ParcelHelper.writeLong(parcel, 2, birthday);
        ParcelHelper.writeValue(parcel, 3, extras, flags);
        ParcelHelper.writeInt(parcel, 4, gender);
        ParcelHelper.writeValue(parcel, 5, keywords, flags);
        ParcelHelper.writeBoolean(parcel, 6, isTestDevice);
        ParcelHelper.writeInt(parcel, 7, tagForChildDirectedTreatment);
        ParcelHelper.writeBoolean(parcel, 8, manualImpressionsEnabled);
        ParcelHelper.writeValue(parcel, 9, publisherProvidedId, flags);
        ParcelHelper.writeValue(parcel, 10, searchQuery, flags);
        ParcelHelper.writeValue(parcel, 11, location, flags);
        ParcelHelper.writeValue(parcel, 12, contentUrl, flags);
        ParcelHelper.writeValue(parcel, 13, networkExtras, flags);
        ParcelHelper.writeValue(parcel, 14, customTargeting, flags);
        ParcelHelper.writeValue(parcel, 15, categoryExclusions, flags);
        ParcelHelper.writeValue(parcel, 16, requestAgent, flags);
        ParcelHelper.writeValue(parcel, 17, requestPackage, flags);
        ParcelHelper.writeBoolean(parcel, 18, isDesignedForFamilies);
        ParcelHelper.writeValue(parcel, 19, adInfo, flags);
        ParcelHelper.writeInt(parcel, 20, tagForUnderAgeOfConsent);
        ParcelHelper.writeValue(parcel, 21, maxAdContentRating, flags);
        ParcelHelper.writeValue(parcel, 22, neighboringContentUrls, flags);
    }
}
