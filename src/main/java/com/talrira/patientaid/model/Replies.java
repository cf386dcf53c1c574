/*
 * Holds one reply as six strings: id, body, name, avatar, and created and updated times. All six
 * are set by the constructor, and each can be replaced through its own setter.
 */
package com.talrira.patientaid.model;

public final class Replies {
   private String id;
   private String body;
   private String name;
   private String avatar;
   private String createdAt;
   private String updatedAt;

   /**
    * Arguments are stored exactly as passed, with no null check and no parsing. The two timestamps
    * therefore stay in whatever string form the caller supplies.
    */
   public Replies(String id, String body, String name, String avatar, String createdAt, String updatedAt) {
      this.id = id;
      this.body = body;
      this.name = name;
      this.avatar = avatar;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
   }

   public final String getAvatar() {
      return this.avatar;
   }

   public final String getBody() {
      return this.body;
   }

   public final String getCreatedAt() {
      return this.createdAt;
   }

   public final String getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final String getUpdatedAt() {
      return this.updatedAt;
   }

   public final void setAvatar(String avatar) {
      this.avatar = avatar;
   }

   public final void setBody(String body) {
      this.body = body;
   }

   public final void setCreatedAt(String createdAt) {
      this.createdAt = createdAt;
   }

   public final void setId(String id) {
      this.id = id;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final void setUpdatedAt(String updatedAt) {
      this.updatedAt = updatedAt;
   }
}
