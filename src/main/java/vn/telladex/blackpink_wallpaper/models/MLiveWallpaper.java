/*
 * Realm model of one live wallpaper that is also Parcelable, so lists of it can go into fragment
 * arguments. The static sync helpers open the default Realm and run a query or a transaction.
 * Query helpers return detached copies and close the Realm before returning. keepLocalState
 * carries the favorite flag from a stored copy into this object. Equality and hash code depend
 * only on id, so lists and maps treat two copies with the same id as one item.
 */
package vn.telladex.blackpink_wallpaper.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.basemodule.base.apis.ILocalState;
import com.example.basemodule.base.apis.IRealmCondition;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vn.telladex.blackpink_wallpaper.others.download.VideoDownloader;

public class MLiveWallpaper extends RealmObject implements Parcelable, ILocalState<MLiveWallpaper> {
    @PrimaryKey
    private int id;
    private int cId;
    private String name;
    private String thumbName;
    private String gifName;
    private String fullName;
    private String originalThumbName;
    private String originalGifName;
    private String originalFullName;
    private float rating;
    private int viewCount;
    private boolean favorite;
    private boolean myPersonalLive;
    private String myPersonalFilePath;

    public MLiveWallpaper() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding a field needs the same
     * position in both.
     */
    protected MLiveWallpaper(Parcel in) {
        id = in.readInt();
        cId = in.readInt();
        name = in.readString();
        thumbName = in.readString();
        gifName = in.readString();
        fullName = in.readString();
        originalThumbName = in.readString();
        originalGifName = in.readString();
        originalFullName = in.readString();
        rating = in.readFloat();
        viewCount = in.readInt();
        // Booleans travel as one byte each, 1 for true and 0 for false.
        favorite = in.readByte() != 0;
        myPersonalLive = in.readByte() != 0;
        myPersonalFilePath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(cId);
        dest.writeString(name);
        dest.writeString(thumbName);
        dest.writeString(gifName);
        dest.writeString(fullName);
        dest.writeString(originalThumbName);
        dest.writeString(originalGifName);
        dest.writeString(originalFullName);
        dest.writeFloat(rating);
        dest.writeInt(viewCount);
        dest.writeByte((byte) (favorite ? 1 : 0));
        dest.writeByte((byte) (myPersonalLive ? 1 : 0));
        dest.writeString(myPersonalFilePath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MLiveWallpaper> CREATOR = new Creator<MLiveWallpaper>() {
        @Override
        public MLiveWallpaper createFromParcel(Parcel in) {
            return new MLiveWallpaper(in);
        }

        @Override
        public MLiveWallpaper[] newArray(int size) {
            return new MLiveWallpaper[size];
        }
    };

    public static List<MLiveWallpaper> findAllSync(List<Integer> ids) {
        List<MLiveWallpaper> result = new ArrayList<>();
        // Null or empty input returns an empty list without opening Realm.
        if (ids == null || ids.isEmpty()) {
            return result;
        }
        Map<Integer, MLiveWallpaper> byId = new HashMap<>();
        // Realm returns the rows in its own order; they are indexed by id and then emitted in the
        // caller's order.
        for (MLiveWallpaper item : findSync(q -> q.in("id", ids.toArray(new Integer[0])))) {
            byId.put(item.getId(), item);
        }
        // With ids [5, 2, 9] and no row for 9, the result is [5, 2]; an id listed twice gives the
        // same item twice.
        for (Integer id : ids) {
            if (byId.containsKey(id)) {
                result.add(byId.get(id));
            }
        }
        return result;
    }

    public static List<MLiveWallpaper> findFavoritesSync() {
        return findSync(q -> q.equalTo("favorite", true));
    }

    public static List<MLiveWallpaper> findMyPersonalSync() {
        return findSync(q -> q.equalTo("myPersonalLive", true));
    }

    public static List<MLiveWallpaper> findDownloadedSync() {
        List<MLiveWallpaper> result = new ArrayList<>();
        // Non-personal items count as downloaded only when VideoDownloader reports a file for
        // their originalFullName.
        for (MLiveWallpaper item : findSync(q -> q.equalTo("myPersonalLive", false))) {
            if (VideoDownloader.INSTANCE.isVideoDownloaded(item.getOriginalFullName())) {
                result.add(item);
            }
        }
        return result;
    }

    private static List<MLiveWallpaper> findSync(IRealmCondition<MLiveWallpaper> condition) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // copyFromRealm detaches the results, so they stay usable after the Realm closes in
            // finally.
            return realm.copyFromRealm(condition.makeCondition(realm.where(MLiveWallpaper.class)).findAll());
        } finally {
            realm.close();
        }
    }

    public static void saveSync(MLiveWallpaper item) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // copyToRealmOrUpdate inserts or overwrites by id inside a transaction, writing every
            // field of the given object.
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(item));
        } finally {
            realm.close();
        }
    }

    @Override
    public void keepLocalState(MLiveWallpaper stored) {
        // Only favorite is carried over; every other field keeps this object's value.
        favorite = stored.favorite;
    }

    @Override
    public boolean equals(Object o) {
        // Only ids are compared, so copies that differ in other fields are still equal.
        return o instanceof MLiveWallpaper && ((MLiveWallpaper) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getcId() {
        return cId;
    }

    public void setcId(int cId) {
        this.cId = cId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbName() {
        return thumbName;
    }

    public void setThumbName(String thumbName) {
        this.thumbName = thumbName;
    }

    public String getGifName() {
        return gifName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getOriginalGifName() {
        return originalGifName;
    }

    public void setOriginalGifName(String originalGifName) {
        this.originalGifName = originalGifName;
    }

    public String getOriginalFullName() {
        return originalFullName;
    }

    public void setOriginalFullName(String originalFullName) {
        this.originalFullName = originalFullName;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isMyPersonalLive() {
        return myPersonalLive;
    }

    public void setMyPersonalLive(boolean myPersonalLive) {
        this.myPersonalLive = myPersonalLive;
    }

    public String getMyPersonalFilePath() {
        return myPersonalFilePath;
    }

    public void setMyPersonalFilePath(String myPersonalFilePath) {
        this.myPersonalFilePath = myPersonalFilePath;
    }
}
