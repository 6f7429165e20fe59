/*
 * Holds one member entry parsed by Gson, with each field bound to a JSON key through
 * @SerializedName and four nested types for the level, rank and two in-use item objects. Numbers
 * use boxed Integer and flags use Boolean, so a key missing from the JSON leaves the field null
 * instead of 0 or false. Getters return fields as stored and setters overwrite them, with nothing
 * validated or copied. Every toString prints all fields of its class.
 */
package com.obvalor.xingyu.room.bean;

import com.google.gson.annotations.SerializedName;

public class ApplyMembers {

    /**
     * Gson maps the JSON key age here. As an Integer it is null when the key is absent, and
     * unboxing it to int then throws NullPointerException.
     */
    @SerializedName("age")
    private Integer age;
    /**
     * avatar and profilePictureKey are separate keys and both are kept as raw strings; nothing
     * here chooses between them.
     */
    @SerializedName("avatar")
    private String avatar;
    /**
     * Kept as free text; no values are checked during parsing.
     */
    @SerializedName("gender")
    private String gender;
    /**
     * Nested object parsed into LevelObjDTO; null when the JSON has no levelObj.
     */
    @SerializedName("levelObj")
    private LevelObjDTO levelObj;
    @SerializedName("profilePictureKey")
    private String profilePictureKey;
    /**
     * Parsed into RankDTO, which carries its own userId separate from the one on this object.
     */
    @SerializedName("rank")
    private RankDTO rank;
    /**
     * Unlike RankDTO.status this is a String, so the JSON value is kept as text.
     */
    @SerializedName("status")
    private String status;
    /**
     * Boxed Integer: compare two ids with equals, because == compares references and only small
     * values such as -128 to 127 share cached boxes.
     */
    @SerializedName("userId")
    private Integer userId;
    @SerializedName("username")
    private String username;
    /**
     * usingCar and usingTxk take the same eight keys, so the same JSON shape parses into either
     * type.
     */
    @SerializedName("usingCar")
    private UsingCarDTO usingCar;
    @SerializedName("usingTxk")
    private UsingTxkDTO usingTxk;

    @Override
    public String toString() {
        // Strings print inside single quotes and numbers print bare, and a null string prints as
        // 'null' in quotes. For example, age 20 and avatar a give ApplyMembers{age=20, avatar='a',
        // ... while nested objects print through their own toString.
        return "ApplyMembers{" +
                "age=" + age +
                ", avatar='" + avatar + '\'' +
                ", gender='" + gender + '\'' +
                ", levelObj=" + levelObj +
                ", profilePictureKey='" + profilePictureKey + '\'' +
                ", rank=" + rank +
                ", status='" + status + '\'' +
                ", userId=" + userId +
                ", username='" + username + '\'' +
                ", usingCar=" + usingCar +
                ", usingTxk=" + usingTxk +
                '}';
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Returns the stored instance itself, so changes made through it also alter this object.
     */
    public LevelObjDTO getLevelObj() {
        return levelObj;
    }

    public void setLevelObj(LevelObjDTO levelObj) {
        this.levelObj = levelObj;
    }

    public String getProfilePictureKey() {
        return profilePictureKey;
    }

    public void setProfilePictureKey(String profilePictureKey) {
        this.profilePictureKey = profilePictureKey;
    }

    public RankDTO getRank() {
        return rank;
    }

    public void setRank(RankDTO rank) {
        this.rank = rank;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns null when the JSON had no userId.
     */
    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public UsingCarDTO getUsingCar() {
        return usingCar;
    }

    public void setUsingCar(UsingCarDTO usingCar) {
        this.usingCar = usingCar;
    }

    public UsingTxkDTO getUsingTxk() {
        return usingTxk;
    }

    public void setUsingTxk(UsingTxkDTO usingTxk) {
        this.usingTxk = usingTxk;
    }

    /**
     * Static, so Gson can build it through its implicit no-argument constructor without an
     * enclosing ApplyMembers instance.
     */
    public static class UsingTxkDTO {

        @SerializedName("expireDays")
        private Integer expireDays;
        /**
         * expireTime is kept as the raw JSON string and not parsed into a date. expireDays is read
         * as a separate integer, and the two are not checked against each other.
         */
        @SerializedName("expireTime")
        private String expireTime;
        @SerializedName("greyPicture")
        private String greyPicture;
        @SerializedName("heightPicture")
        private String heightPicture;
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("sort")
        private Integer sort;
        /**
         * Boolean rather than boolean, so it is null when the key is absent; using getUsing()
         * directly as an if condition then throws NullPointerException.
         */
        @SerializedName("using")
        private Boolean using;

        public Integer getExpireDays() {
            return expireDays;
        }

        public void setExpireDays(Integer expireDays) {
            this.expireDays = expireDays;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public String getGreyPicture() {
            return greyPicture;
        }

        public void setGreyPicture(String greyPicture) {
            this.greyPicture = greyPicture;
        }

        public String getHeightPicture() {
            return heightPicture;
        }

        public void setHeightPicture(String heightPicture) {
            this.heightPicture = heightPicture;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getSort() {
            return sort;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public Boolean getUsing() {
            return using;
        }

        public void setUsing(Boolean using) {
            this.using = using;
        }

        @Override
        public String toString() {
            return "UsingTxkDTO{" +
                    "expireDays=" + expireDays +
                    ", expireTime='" + expireTime + '\'' +
                    ", greyPicture='" + greyPicture + '\'' +
                    ", heightPicture='" + heightPicture + '\'' +
                    ", id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", sort=" + sort +
                    ", using=" + using +
                    '}';
        }
    }

    /**
     * Same keys and types as UsingTxkDTO, but the two share no common type here, so values move
     * between them only field by field.
     */
    public static class UsingCarDTO {

        @SerializedName("expireDays")
        private Integer expireDays;
        @SerializedName("expireTime")
        private String expireTime;
        @SerializedName("greyPicture")
        private String greyPicture;
        @SerializedName("heightPicture")
        private String heightPicture;
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("sort")
        private Integer sort;
        @SerializedName("using")
        private Boolean using;

        /**
         * Same format as the other toString methods, so sort 1 and using true end the output as
         * sort=1, using=true}.
         */
        @Override
        public String toString() {
            return "UsingCarDTO{" +
                    "expireDays=" + expireDays +
                    ", expireTime='" + expireTime + '\'' +
                    ", greyPicture='" + greyPicture + '\'' +
                    ", heightPicture='" + heightPicture + '\'' +
                    ", id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", sort=" + sort +
                    ", using=" + using +
                    '}';
        }

        public Integer getExpireDays() {
            return expireDays;
        }

        public void setExpireDays(Integer expireDays) {
            this.expireDays = expireDays;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public String getGreyPicture() {
            return greyPicture;
        }

        public void setGreyPicture(String greyPicture) {
            this.greyPicture = greyPicture;
        }

        public String getHeightPicture() {
            return heightPicture;
        }

        public void setHeightPicture(String heightPicture) {
            this.heightPicture = heightPicture;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getSort() {
            return sort;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public Boolean getUsing() {
            return using;
        }

        public void setUsing(Boolean using) {
            this.using = using;
        }
    }

    /**
     * Seven keys parsed from the rank object. level, rankId, status and userId are Integer, so
     * each may be null.
     */
    public static class RankDTO {

        @SerializedName("expireTime")
        private String expireTime;
        @SerializedName("level")
        private Integer level;
        @SerializedName("rankId")
        private Integer rankId;
        @SerializedName("rankName")
        private String rankName;
        @SerializedName("rankPictureKey")
        private String rankPictureKey;
        /**
         * Integer here, so a non-numeric JSON value for status fails parsing rather than being
         * kept as text.
         */
        @SerializedName("status")
        private Integer status;
        @SerializedName("userId")
        private Integer userId;

        @Override
        public String toString() {
            return "RankDTO{" +
                    "expireTime='" + expireTime + '\'' +
                    ", level=" + level +
                    ", rankId=" + rankId +
                    ", rankName='" + rankName + '\'' +
                    ", rankPictureKey='" + rankPictureKey + '\'' +
                    ", status=" + status +
                    ", userId=" + userId +
                    '}';
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public Integer getLevel() {
            return level;
        }

        public void setLevel(Integer level) {
            this.level = level;
        }

        public Integer getRankId() {
            return rankId;
        }

        public void setRankId(Integer rankId) {
            this.rankId = rankId;
        }

        public String getRankName() {
            return rankName;
        }

        public void setRankName(String rankName) {
            this.rankName = rankName;
        }

        public String getRankPictureKey() {
            return rankPictureKey;
        }

        public void setRankPictureKey(String rankPictureKey) {
            this.rankPictureKey = rankPictureKey;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }
    }

    /**
     * Four keys: color as text and three Integer values, each null when absent.
     */
    public static class LevelObjDTO {

        /**
         * The color text is stored as received; its format is not checked.
         */
        @SerializedName("color")
        private String color;
        /**
         * startExpValue and endExpValue are parsed independently; nothing here checks how they
         * relate to each other or to level.
         */
        @SerializedName("endExpValue")
        private Integer endExpValue;
        @SerializedName("level")
        private Integer level;
        @SerializedName("startExpValue")
        private Integer startExpValue;

        @Override
        public String toString() {
            return "LevelObjDTO{" +
                    "color='" + color + '\'' +
                    ", endExpValue=" + endExpValue +
                    ", level=" + level +
                    ", startExpValue=" + startExpValue +
                    '}';
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public Integer getEndExpValue() {
            return endExpValue;
        }

        public void setEndExpValue(Integer endExpValue) {
            this.endExpValue = endExpValue;
        }

        public Integer getLevel() {
            return level;
        }

        public void setLevel(Integer level) {
            this.level = level;
        }

        public Integer getStartExpValue() {
            return startExpValue;
        }

        /**
         * Like every setter here it assigns without checks, so null is accepted.
         */
        public void setStartExpValue(Integer startExpValue) {
            this.startExpValue = startExpValue;
        }
    }
}
