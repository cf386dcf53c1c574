/*
 * Declares the accessor pairs through which Realm reads and writes each persisted field of a post
 * object, one realmGet$ and one realmSet$ per field. Scalar fields use int, long or String.
 * categories, comments and attachments are RealmList relations, and author is a single linked
 * object.
 */
package io.realm;

import com.talrira.patientaid.realm.table.AttachmentRealm;
import com.talrira.patientaid.realm.table.AuthorRealm;
import com.talrira.patientaid.realm.table.CategoryRealm;
import com.talrira.patientaid.realm.table.CommentRealm;

public interface PostRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$title_plain();
    public void realmSet$title_plain(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$modified();
    public void realmSet$modified(String value);
    /**
     * The RealmList accessors for categories, comments and attachments link to rows of other model
     * classes rather than storing values inline.
     */
    public RealmList<CategoryRealm> realmGet$categories();
    public void realmSet$categories(RealmList<CategoryRealm> value);
    public RealmList<CommentRealm> realmGet$comments();
    public void realmSet$comments(RealmList<CommentRealm> value);
    /**
     * A to-one link: the setter takes a single AuthorRealm rather than a list.
     */
    public AuthorRealm realmGet$author();
    public void realmSet$author(AuthorRealm value);
    public int realmGet$comment_count();
    public void realmSet$comment_count(int value);
    public String realmGet$excerpt();
    public void realmSet$excerpt(String value);
    public String realmGet$thumbnail();
    public void realmSet$thumbnail(String value);
    public RealmList<AttachmentRealm> realmGet$attachments();
    public void realmSet$attachments(RealmList<AttachmentRealm> value);
    /**
     * added_date is held as a long, unlike date and modified, which are Strings.
     */
    public long realmGet$added_date();
    public void realmSet$added_date(long value);
    public int realmGet$ca_id();
    public void realmSet$ca_id(int value);
}
