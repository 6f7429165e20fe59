/*
 * Holds one room user's data as Gson-mapped fields. Each @SerializedName ties a field to the JSON
 * key of the same name, and nested JSON objects go into the static inner classes for level, rank,
 * car, Txk item and labels. The getters and setters do no checks. Every field is a boxed type or a
 * reference, so a key missing from the JSON leaves it null rather than zero or false. The toString
 * methods chain into each other to print the whole tree.
 */
package com.obvalor.xingyu.room.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Mutable bean with only the default constructor, so an instance can be filled field by field
 * through the setters or by Gson.
 */
public class RoomUserInfo {

    private Integer charmValue;
    /**
     * Integer rather than int, so a missing age reads back as null, and assigning it to an int
     * then throws NullPointerException.
     */
    @SerializedName("age")
    private Integer age;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("condition")
    private Integer condition;
    @SerializedName("gender")
    private String gender;
    /**
     * Filled from the JSON object under levelObj; if that key is absent or null, the whole nested
     * object is null rather than an empty LevelObjDTO.
     */
    @SerializedName("levelObj")
    private LevelObjDTO levelObj;
    @SerializedName("position")
    private Integer position;
    @SerializedName("profilePictureKey")
    private String profilePictureKey;
    @SerializedName("rank")
    private RankDTO rank;
    @SerializedName("relation")
    private Integer relation;
    /**
     * Kept as a String here, while the status inside RankDTO is an Integer, so the two cannot be
     * used interchangeably in code.
     */
    @SerializedName("status")
    private String status;
    /**
     * Boxed Integer, so comparing two user ids with == compares references and is only reliable
     * inside the small range Integer caches; use equals instead.
     */
    @SerializedName("userId")
    private Integer userId;
    @SerializedName("username")
    private String username;
    /**
     * usingCar and usingTxk have the same JSON shape but map to two separate classes, so a change
     * to their keys must be made in both classes.
     */
    @SerializedName("usingCar")
    private UsingCarDTO usingCar;
    @SerializedName("usingTxk")
    private UsingTxkDTO usingTxk;
    /**
     * Null when the labels key is missing and empty when the JSON holds an empty array; code that
     * iterates it must handle both.
     */
    @SerializedName("labels")
    private List<LabelsDTO> labels;

    /**
     * Prints every field in declaration order. String fields are wrapped in single quotes and
     * nulls print as null. Nested objects and the labels list print through their own toString, so
     * the output grows with the number of labels.
     */
    @Override
    public String toString() {
        return "RoomUserInfo{" +
                "charmValue=" + charmValue +
                ", age=" + age +
                ", avatar='" + avatar + '\'' +
                ", condition=" + condition +
                ", gender='" + gender + '\'' +
                ", levelObj=" + levelObj +
                ", position=" + position +
                ", profilePictureKey='" + profilePictureKey + '\'' +
                ", rank=" + rank +
                ", relation=" + relation +
                ", status='" + status + '\'' +
                ", userId=" + userId +
                ", username='" + username + '\'' +
                ", usingCar=" + usingCar +
                ", usingTxk=" + usingTxk +
                ", labels=" + labels +
                '}';
    }

    public Integer getCharmValue() {
        return charmValue;
    }

    public void setCharmValue(Integer charmValue) {
        this.charmValue = charmValue;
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

    public Integer getCondition() {
        return condition;
    }

    public void setCondition(Integer condition) {
        this.condition = condition;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public LevelObjDTO getLevelObj() {
        return levelObj;
    }

    public void setLevelObj(LevelObjDTO levelObj) {
        this.levelObj = levelObj;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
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

    public Integer getRelation() {
        return relation;
    }

    public void setRelation(Integer relation) {
        this.relation = relation;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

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
     * Returns the stored list itself, so adding or removing entries on the result changes this
     * object's labels.
     */
    public List<LabelsDTO> getLabels() {
        return labels;
    }

    /**
     * Keeps the caller's list reference as given, so later changes the caller makes to that list
     * show up here too.
     */
    public void setLabels(List<LabelsDTO> labels) {
        this.labels = labels;
    }

    /**
     * Level data with an experience range held in startExpValue and endExpValue. The class stores
     * both as given and computes nothing from them.
     */
    public static class LevelObjDTO {

        @SerializedName("color")
        private String color;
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

        public void setStartExpValue(Integer startExpValue) {
            this.startExpValue = startExpValue;
        }
    }

    /**
     * Rank data nested under rank. It carries its own userId and level, stored apart from the
     * outer userId and from LevelObjDTO.level, and nothing here checks that they agree.
     */
    public static class RankDTO {

        /**
         * Kept as the raw string from the JSON; this class does no date parsing, so any format
         * handling falls to the caller.
         */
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
        @SerializedName("status")
        private Integer status;
        @SerializedName("userId")
        private Integer userId;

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

        @Override
        public String toString() {
            // Prints the fields in declaration order with string values in single quotes, so a
            // missing picture key shows as rankPictureKey='null'.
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
    }

    /**
     * Item record for the usingCar entry: picture keys, name, sort value, expiry and the using
     * flag.
     */
    public static class UsingCarDTO {

        @SerializedName("expireDays")
        private Integer expireDays;
        /**
         * expireDays and expireTime arrive as separate values, and the class does not derive one
         * from the other, so they disagree whenever the JSON does.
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
         * A Boolean, so it has three states: true, false, or null when the JSON lacks the key.
         */
        @SerializedName("using")
        private Boolean using;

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

        /**
         * Returns the boxed value, so if (car.getUsing()) throws NullPointerException when the
         * flag was absent; Boolean.TRUE.equals(car.getUsing()) treats null as false.
         */
        public Boolean getUsing() {
            return using;
        }

        public void setUsing(Boolean using) {
            this.using = using;
        }
    }

    /**
     * Same fields, JSON keys and toString format as UsingCarDTO, but a distinct type, so an
     * instance of one cannot be passed where the other is expected.
     */
    public static class UsingTxkDTO {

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
     * One entry of the labels array, built from one JSON object with these six keys.
     */
    public static class LabelsDTO {

        @SerializedName("createTime")
        private String createTime;
        /**
         * An Integer flag rather than a Boolean, so the JSON number is kept as is; the class does
         * not map it to true or false.
         */
        @SerializedName("enable")
        private Integer enable;
        @SerializedName("labelId")
        private Integer labelId;
        @SerializedName("labelKey")
        private String labelKey;
        @SerializedName("labelName")
        private String labelName;
        /**
         * Only stored: neither this class nor RoomUserInfo sorts the labels list by it, so the
         * list keeps the order of the JSON array.
         */
        @SerializedName("sort")
        private Integer sort;

        @Override
        public String toString() {
            return "LabelsDTO{" +
                    "createTime='" + createTime + '\'' +
                    ", enable=" + enable +
                    ", labelId=" + labelId +
                    ", labelKey='" + labelKey + '\'' +
                    ", labelName='" + labelName + '\'' +
                    ", sort=" + sort +
                    '}';
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Integer getEnable() {
            return enable;
        }

        public void setEnable(Integer enable) {
            this.enable = enable;
        }

        public Integer getLabelId() {
            return labelId;
        }

        public void setLabelId(Integer labelId) {
            this.labelId = labelId;
        }

        public String getLabelKey() {
            return labelKey;
        }

        public void setLabelKey(String labelKey) {
            this.labelKey = labelKey;
        }

        public String getLabelName() {
            return labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public Integer getSort() {
            return sort;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }
    }
}
