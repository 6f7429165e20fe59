// Stand-in for the app's backend (the HTTP API behind HttpRequest): an in-memory server on 127.0.0.1.
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.rong.imlib.ChatServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Users, rooms, seats, the mic queue, roles, kicks, mutes, mic bans, follows, wallets, backpacks,
 * gifts, charm, the rooms' comments and income by day, and reports, seeded at each start(). The
 * caller is the user whose token the request's "token" header carries. Every answer is
 * {code, message, data}; code 200 means done.
 */
public class Backend {
    /** The port of backend_base_url. */
    public static final int PORT = 18080;
    /** Seat states, as MicState: CLOSED is a seat whose user has the microphone off. */
    public static final int NORMAL = 0, LOCKED = 1, CLOSED = 2;
    public static final int AUDIENCE = 0, OWNER = 1, RECEPTION = 2, RECEPTION_MANAGER = 3, MANAGER = 4;

    private static HttpServer server;
    private static Backend state;

    static class User {
        int id, age, level;
        long diamonds;
        String token, nickname, picture, gender, mobile, signature, rankName;
        List<String> labels = new ArrayList<>(), photos = new ArrayList<>(), cars = new ArrayList<>();
        Set<Integer> follows = new LinkedHashSet<>();
        Map<Integer, Integer> backpack = new LinkedHashMap<>(); // gift -> count held
        Map<Integer, Integer> giftsReceived = new LinkedHashMap<>(); // gift -> count
    }

    static class Member {
        int role;
        long charm;
        boolean kicked, muted, micBanned;
        String kickTime, kickedBy, banTime, bannedBy;
    }

    static class Room {
        int id, ownerId, allowMicFree, closeScreen, enableCount = 1;
        long heat;
        boolean closed;
        String title, type, description, background, password = "";
        Set<Integer> favourites = new LinkedHashSet<>(), present = new LinkedHashSet<>();
        Map<String, Long> water = new TreeMap<>(Comparator.reverseOrder()); // date -> diamonds of gifts sent
        Integer[] seatUser = new Integer[11];
        int[] seatState = new int[11];
        Map<Integer, Integer> queue = new LinkedHashMap<>(); // user -> the seat asked for, 0 any
        Map<Integer, Member> members = new HashMap<>();
        List<Object> comments = new ArrayList<>();
    }

    static class Gift {
        int id, price;
        String name, picture;
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Room> rooms = new LinkedHashMap<>();
    final Map<Integer, Gift> gifts = new LinkedHashMap<>();
    /** Reports as {reporter, type (1 room, 2 user), targetId, reason}. */
    final List<Map<String, Object>> reports = new ArrayList<>();
    private static final String[] REPORT_REASONS = {"色情低俗", "政治敏感", "广告骚扰", "辱骂攻击", "其他"};
    private final Gson gson = new Gson();

    /** Seeds a fresh state and starts listening if not yet; returns the state. */
    public static synchronized Backend start() throws IOException {
        state = new Backend();
        for (Room r : state.rooms.values()) {
            for (int seat = 0; seat < 11; seat++) {
                state.seatEntries(r, seat);
            }
            state.toldQueue.put(r.id, new ArrayList<>(r.queue.keySet()));
        }
        ChatServer.get().setChatRoomStatusListener((roomId, userId, joined) -> state.memberChanged(roomId, userId, joined));
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            server.createContext("/", exchange -> state.handle(exchange));
            server.start();
        }
        return state;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    static Backend get() {
        return state;
    }

    Backend() {
        user(1001, "小鱼", "女", 22, 12, "骑士", 5000, "唱歌", "游戏");
        user(1002, "阿星", "男", 25, 3, null, 300, "聊天");
        user(1003, "月亮", "女", 20, 1, null, 0);
        user(1004, "老王", "男", 30, 30, "公爵", 100000);
        users.get(1002).follows.add(1001);
        User owner = users.get(1001);
        owner.photos.addAll(List.of("photo/1001_1.png", "photo/1001_2.png"));
        owner.cars.add("飞驰");
        owner.giftsReceived.put(1, 99);
        owner.giftsReceived.put(3, 1);
        Room r = room(1, 1001, "欢乐聊天室", "交友", "欢迎来玩，文明聊天");
        r.seatUser[2] = 1003;
        r.seatState[8] = LOCKED;
        r.queue.put(1004, 0);
        member(r, 1002).role = MANAGER;
        member(r, 1003).charm = 520;
        r.heat = 1314;
        comment(r, users.get(1002), "主持人声音真好听");
        users.get(1001).backpack.put(2, 5);
        r.water.put("2024-05-20", 520L);
        Room night = room(2, 1002, "夜听", "电台", "晚安故事");
        night.password = "1234";
        night.allowMicFree = 1;
        gift(1, "玫瑰", 1);
        gift(2, "棒棒糖", 10);
        gift(3, "跑车", 1000);
        gift(4, "城堡", 5000);
    }

    private void user(int id, String nickname, String gender, int age, int level, String rankName, long diamonds, String... labels) {
        User u = new User();
        u.id = id;
        u.token = "token-" + id;
        u.nickname = nickname;
        u.picture = "avatar/" + id + ".png";
        u.gender = gender;
        u.age = age;
        u.level = level;
        u.rankName = rankName;
        u.diamonds = diamonds;
        u.mobile = "1380000" + id;
        u.signature = nickname + "的签名";
        u.labels.addAll(List.of(labels));
        users.put(id, u);
    }

    private Room room(int id, int ownerId, String title, String type, String description) {
        Room r = new Room();
        r.id = id;
        r.ownerId = ownerId;
        r.title = title;
        r.type = type;
        r.description = description;
        r.background = "room/background_" + id + ".png";
        r.seatUser[0] = ownerId;
        rooms.put(id, r);
        return r;
    }

    private void gift(int id, String name, int price) {
        Gift g = new Gift();
        g.id = id;
        g.name = name;
        g.price = price;
        g.picture = "gift/" + id + ".png";
        gifts.put(id, g);
    }

    /** The sender of what the backend pushes through the IM service. */
    static final String SYSTEM = "0";
    private static final String ANIMATION_HOST = "http://img.example/";
    /** Per room, the queued users last told their place. */
    private final Map<Integer, List<Integer>> toldQueue = new HashMap<>();

    /**
     * The one place a change is told to the room's members, through the IM service's server side:
     * a seat as its "position_N" entry (MicBean JSON) and "speaking_N" entry, everything else as
     * the app's room messages (object name and JSON content), to the room or to the one user
     * concerned. Changes of the mic queue are told after every change.
     */
    @SuppressWarnings("unchecked")
    void push(Room r, String event, Object data) {
        switch (event) {
            case "seat":
                seatEntries(r, (Integer) data);
                break;
            case "close":
                toRoom(r, "room:close", map());
                break;
            case "room":
                toRoom(r, "room:update", map());
                break;
            case "password":
                toRoom(r, "room:pwd", map("existPwd", (Boolean) data ? 1 : 0));
                break;
            case "cleanScreen":
                toRoom(r, "room:clearChat", map());
                break;
            case "charmState":
                toRoom(r, "room:charmState", map("status", String.valueOf(data)));
                break;
            case "charm":
                toRoom(r, "room:charmChange", map("target", data == null ? -1 : Integer.parseInt((String) data)));
                break;
            case "manager":
                Map<String, Object> manager = (Map<String, Object>) data;
                toUser(r, (Integer) manager.get("userId"), "room:setManager", map("managerType", manager.get("managerType")));
                break;
            case "kick":
                toUser(r, (Integer) data, "room:kick", map());
                break;
            case "gag":
                Map<String, Object> gag = (Map<String, Object>) data;
                toUser(r, (Integer) gag.get("userId"), "room:gag", map("operationType", gag.get("operationType")));
                break;
            case "micBan":
                toUser(r, (Integer) data, "room:banWheat",
                        map("operationType", member(r, (Integer) data).micBanned ? "add" : "remove"));
                break;
            case "gift":
                pushGift(r, (Map<String, Object>) data);
                break;
            default:
                break;
        }
        pushQueue(r);
    }

    /** The server has no audio: an open microphone on an occupied seat counts as speaking. */
    private void seatEntries(Room r, int seat) {
        Integer id = r.seatUser[seat];
        Map<String, Object> bean = map("userId", id == null ? "" : String.valueOf(id), "position", seat,
                "state", r.seatState[seat]);
        if (id != null) {
            bean.put("info", profile(users.get(id)));
            bean.put("charmValue", String.valueOf(member(r, id).charm));
        }
        String roomId = String.valueOf(r.id);
        ChatServer.get().setChatRoomEntry(SYSTEM, roomId, "position_" + seat, gson.toJson(bean), null);
        ChatServer.get().setChatRoomEntry(SYSTEM, roomId, "speaking_" + seat,
                gson.toJson(map("speaking", id != null && r.seatState[seat] == NORMAL ? 1 : 0)), null);
    }

    /** Each queued user their place, those who left the queue its end, the owner and receptions its size. */
    private void pushQueue(Room r) {
        List<Integer> queued = new ArrayList<>(r.queue.keySet());
        List<Integer> told = toldQueue.getOrDefault(r.id, List.of());
        if (queued.equals(told)) {
            return;
        }
        toldQueue.put(r.id, queued);
        for (int id : told) {
            if (!queued.contains(id)) {
                toUser(r, id, "room:micApplyClear", map());
            }
        }
        for (int i = 0; i < queued.size(); i++) {
            toUser(r, queued.get(i), "room:micApplySort", map("sort", String.valueOf(i + 1)));
        }
        for (Map.Entry<Integer, Member> m : r.members.entrySet()) {
            if (m.getValue().role == OWNER || m.getValue().role == RECEPTION) {
                toUser(r, m.getKey(), "room:micApplyTotal", map("total", String.valueOf(queued.size())));
            }
        }
    }

    /** The chat lines, the new charm of seated receivers, the heat, and a banner for a gift of 1000 diamonds or more. */
    @SuppressWarnings("unchecked")
    private void pushGift(Room r, Map<String, Object> gift) {
        Gift g = gifts.get((Integer) gift.get("giftId"));
        int count = (Integer) gift.get("count");
        User from = users.get((Integer) gift.get("from"));
        List<Integer> to = (List<Integer>) gift.get("to");
        boolean big = (long) g.price * count >= 1000;
        List<String> lines = new ArrayList<>();
        for (int id : to) {
            lines.add(from.nickname + " 送给 " + users.get(id).nickname + " " + g.name + " x" + count);
            int seat = seatOf(r, id);
            if (seat > 0 && r.enableCount == 1) {
                toRoom(r, "room:charm", map("position", String.valueOf(seat), "userId", String.valueOf(id),
                        "value", String.valueOf(member(r, id).charm)));
            }
        }
        // The giver's app shows its single gift itself (RoomPresenter.sendGiftToUser).
        toRoom(r, (Boolean) gift.get("single") ? String.valueOf(from.id) : SYSTEM, "room:giftList",
                map("list", lines, "tag", big ? ANIMATION_HOST + "gift/" + g.id + ".svga" : null));
        toRoom(r, "room:heat", map("heatValue", r.heat));
        if (big) {
            Map<String, Object> banner = map("giftPic", g.picture, "giverPic", from.picture, "giverName", from.nickname,
                    "num", count, "roomNo", String.valueOf(r.id));
            if ((Boolean) gift.get("single")) {
                banner.put("accepterName", users.get(to.get(0)).nickname);
                toRoom(r, "room:bannerGift", banner);
            } else {
                banner.put("title", r.title);
                toRoom(r, "room:bannerRoomGift", banner);
            }
        }
    }

    private void toRoom(Room r, String objectName, Map<String, Object> content) {
        toRoom(r, SYSTEM, objectName, content);
    }

    /** As sent by fromUserId, who does not get it back. */
    private void toRoom(Room r, String fromUserId, String objectName, Map<String, Object> content) {
        content.put("roomId", String.valueOf(r.id));
        ChatServer.get().publishChatRoomMessage(fromUserId, String.valueOf(r.id), objectName, gson.toJson(content));
    }

    private void toUser(Room r, int userId, String objectName, Map<String, Object> content) {
        content.put("roomId", String.valueOf(r.id));
        ChatServer.get().publishPrivateMessage(SYSTEM, String.valueOf(userId), objectName, gson.toJson(content));
    }

    /** A user came into a room's chat room (welcomed) or left it (off their seat and the queue). */
    synchronized void memberChanged(String roomId, String userId, boolean joined) {
        Room r;
        User u;
        try {
            r = rooms.get(Integer.parseInt(roomId));
            u = users.get(Integer.parseInt(userId));
        } catch (NumberFormatException e) {
            return;
        }
        if (r == null || u == null) {
            return;
        }
        if (joined) {
            r.present.add(u.id);
            toRoom(r, "room:welcome", map("msg", "欢迎 " + u.nickname + " 进入房间"));
            return;
        }
        r.present.remove(u.id);
        r.queue.remove(u.id);
        int seat = seatOf(r, u.id);
        if (seat > 0) {
            vacate(r, seat);
        } else {
            pushQueue(r);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        synchronized (this) {
            try {
                Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
                Object data = route(exchange.getRequestURI().getPath().substring(1), caller(exchange), q);
                answer.put("code", 200);
                answer.put("message", "success");
                answer.put("data", data);
            } catch (Fail f) {
                answer.put("code", f.code);
                answer.put("message", f.getMessage());
            } catch (NumberFormatException e) {
                answer.put("code", 400);
                answer.put("message", "参数错误");
            }
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private User caller(HttpExchange exchange) {
        String token = exchange.getRequestHeaders().getFirst("token");
        for (User u : users.values()) {
            if (u.token.equals(token)) {
                return u;
            }
        }
        throw new Fail(401, "请先登录");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return q;
    }

    private Object route(String path, User me, Map<String, String> q) {
        switch (path) {
            case "user/info":
                return profile(user(q.get("userId")));
            case "user/follow":
                return follow(me, Integer.parseInt(q.get("type")), user(q.get("userId")));
            case "user/homepage":
                return homePage(me, user(q.get("userId")));
            case "broadcast/list":
                List<String> live = new ArrayList<>();
                for (Room r : rooms.values()) {
                    if (!r.closed) {
                        live.add("[" + r.type + "] " + r.title);
                    }
                }
                return live;
            case "report/reasons":
                List<Object> reasons = new ArrayList<>();
                for (int i = 0; i < REPORT_REASONS.length; i++) {
                    reasons.add(map("id", i + 1, "title", REPORT_REASONS[i]));
                }
                return reasons;
            case "report/submit":
                return report(me, Integer.parseInt(q.get("type")), q.get("targetId"), q.get("reason"));
            case "wallet/balance":
                return map("diamondNum", me.diamonds);
            case "gift/list":
            case "gift/backpack":
                List<Object> list = new ArrayList<>();
                for (Gift g : gifts.values()) {
                    if (path.equals("gift/list") || me.backpack.getOrDefault(g.id, 0) > 0) {
                        list.add(map("id", g.id, "giftName", g.name, "bidPrice", g.price, "heightPicture", g.picture));
                    }
                }
                return list;
            case "room/list":
                return roomList();
            default:
                return roomRoute(path, me, room(q.get("roomId")), q);
        }
    }

    private Object roomRoute(String path, User me, Room r, Map<String, String> q) {
        switch (path) {
            case "room/info":
                if (member(r, me.id).kicked) {
                    throw new Fail(403, "您已被踢出该房间");
                }
                return roomData(r, me);
            case "room/comments":
                return r.comments;
            case "room/comment":
                String content = q.getOrDefault("content", "").trim();
                if (content.isEmpty()) {
                    throw new Fail(400, "评论内容不能为空");
                }
                comment(r, me, content);
                return r.comments.size();
            case "room/user":
                return roomUser(r, me, user(q.get("userId")));
            case "room/update":
                r.title = q.get("title");
                r.type = q.get("typeName");
                r.description = q.get("description");
                r.allowMicFree = Integer.parseInt(q.get("allowMicFree"));
                push(r, "room", null);
                return r.id;
            case "room/water":
                List<Object> water = new ArrayList<>();
                r.water.forEach((date, amount) -> water.add(map("date", date, "amount", amount)));
                return water;
            case "room/admins":
                return admins(r);
            case "room/collect":
                if (Boolean.parseBoolean(q.get("collect"))) {
                    r.favourites.add(me.id);
                } else {
                    r.favourites.remove(me.id);
                }
                return r.favourites.size();
            case "room/close":
                r.closed = true;
                r.queue.clear();
                for (int i = 0; i < 11; i++) {
                    r.seatUser[i] = null;
                }
                push(r, "close", null);
                return r.id;
            case "room/closeScreen":
                r.closeScreen = Integer.parseInt(q.get("state"));
                push(r, "room", null);
                return r.closeScreen;
            case "room/password":
                r.password = q.getOrDefault("password", "");
                push(r, "password", !r.password.isEmpty());
                return null;
            case "room/checkPassword":
                if (r.ownerId != me.id && !r.password.equals(q.getOrDefault("password", ""))) {
                    throw new Fail(403, "房间密码错误");
                }
                return r.id;
            case "room/cleanScreen":
                push(r, "cleanScreen", null);
                return r.id;
            case "room/charm":
                r.enableCount = Integer.parseInt(q.get("enable"));
                push(r, "charmState", r.enableCount);
                return r.enableCount;
            case "room/charmValue":
                return charmList(r);
            case "room/cleanCharm":
                return cleanCharm(r, q.get("userId"));
            case "room/manager":
                return setRole(r, user(q.get("userId")), Integer.parseInt(q.get("role")));
            case "room/kick":
                return kick(r, me, user(q.get("userId")));
            case "room/unkick":
                member(r, user(q.get("userId")).id).kicked = false;
                return condition(r, user(q.get("userId")).id);
            case "room/kicked":
            case "room/managers":
            case "room/micBanned":
                return memberList(r, path, Integer.parseInt(q.get("page")), Integer.parseInt(q.get("size")));
            case "room/gag":
                User muted = user(q.get("userId"));
                member(r, muted.id).muted = "add".equals(q.get("operation"));
                ChatServer.get().gagChatRoomUser(String.valueOf(r.id), String.valueOf(muted.id), member(r, muted.id).muted);
                push(r, "gag", map("userId", muted.id, "operationType", q.get("operation")));
                return condition(r, muted.id);
            case "room/micBan":
                User banned = user(q.get("userId"));
                Member ban = member(r, banned.id);
                ban.micBanned = Boolean.parseBoolean(q.get("lock"));
                ban.banTime = now();
                ban.bannedBy = me.nickname;
                push(r, "micBan", banned.id);
                return condition(r, banned.id);
            case "mic/state":
                int seat = seat(q.get("position"));
                int micState = Integer.parseInt(q.get("state"));
                if (micState < NORMAL || micState > CLOSED) {
                    throw new Fail(400, "麦位状态错误");
                }
                r.seatState[seat] = micState;
                push(r, "seat", seat);
                return micState;
            case "mic/apply":
                return sit(r, me, seat(q.get("position")));
            case "mic/host":
                return sit(r, me, 1);
            case "mic/quit":
                return standUp(r, me.id, "您不在麦上");
            case "mic/down":
                return standUp(r, user(q.get("userId")).id, "该用户不在麦上");
            case "mic/queue":
                return enqueue(r, me, seat(q.get("position")));
            case "mic/unqueue":
                r.queue.remove(me.id);
                push(r, "queue", r.queue.size());
                return r.queue.size();
            case "mic/applicants":
                List<Object> applicants = new ArrayList<>();
                for (int id : r.queue.keySet()) {
                    applicants.add(profile(users.get(id)));
                }
                return applicants;
            case "mic/accept":
                return accept(r, user(q.get("userId")), seat(q.get("position")));
            case "gift/send":
                return sendGift(r, me, gift(q.get("giftId")), Integer.parseInt(q.get("count")), null);
            case "gift/sendOne":
                return sendGift(r, me, gift(q.get("giftId")), 1, user(q.get("userId")));
            default:
                throw new Fail(404, "接口不存在");
        }
    }

    private void comment(Room r, User u, String content) {
        r.comments.add(map("userId", u.id, "avatar", u.nickname, "profilePictureKey", u.picture, "content", content,
                "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())));
    }

    private User user(String id) {
        User u = id == null ? null : users.get(Integer.parseInt(id));
        if (u == null) {
            throw new Fail(404, "用户不存在");
        }
        return u;
    }

    private Room room(String id) {
        Room r = id == null ? null : rooms.get(Integer.parseInt(id));
        if (r == null) {
            throw new Fail(404, "房间不存在");
        }
        if (r.closed) {
            throw new Fail(410, "房间已关闭");
        }
        return r;
    }

    private Gift gift(String id) {
        Gift g = id == null ? null : gifts.get(Integer.parseInt(id));
        if (g == null) {
            throw new Fail(404, "礼物不存在");
        }
        return g;
    }

    private static int seat(String position) {
        int seat = Integer.parseInt(position);
        if (seat < 0 || seat > 10) {
            throw new Fail(400, "麦位不存在");
        }
        return seat;
    }

    private Member member(Room r, int userId) {
        Member m = r.members.computeIfAbsent(userId, id -> new Member());
        if (userId == r.ownerId) {
            m.role = OWNER;
        }
        return m;
    }

    /** 0 normal, 1 kicked, 2 muted, 3 mic-banned, 4 muted and mic-banned. */
    private int condition(Room r, int userId) {
        Member m = member(r, userId);
        return m.kicked ? 1 : m.muted && m.micBanned ? 4 : m.muted ? 2 : m.micBanned ? 3 : 0;
    }

    private int seatOf(Room r, int userId) {
        for (int i = 0; i < 11; i++) {
            if (r.seatUser[i] != null && r.seatUser[i] == userId) {
                return i;
            }
        }
        return -1;
    }

    private Object follow(User me, int type, User target) {
        if (target == me) {
            throw new Fail(400, "不能关注自己");
        }
        if (type == 1) {
            me.follows.add(target.id);
        } else if (type == 2) {
            me.follows.remove(target.id);
        } else {
            throw new Fail(400, "参数错误");
        }
        return me.follows.size();
    }

    private Map<String, Object> profile(User u) {
        return map("userId", u.id, "avatar", u.nickname, "profilePictureKey", u.picture, "gender", u.gender,
                "age", u.age, "username", String.valueOf(u.id), "status", u.signature,
                "levelObj", map("level", u.level),
                "rank", u.rankName == null ? null : map("rankName", u.rankName, "rankPictureKey", "rank/" + u.rankName + ".png"));
    }

    /** The open rooms; a room's number is its id, its presenter the user on seat 1. */
    private List<Object> roomList() {
        List<Object> list = new ArrayList<>();
        for (Room r : rooms.values()) {
            if (!r.closed) {
                list.add(map("roomNo", r.id, "title", r.title, "typeName", r.type, "coverPictureKey", r.background,
                        "heatValue", r.heat, "existPwd", !r.password.isEmpty(),
                        "presenterName", r.seatUser[1] == null ? null : users.get(r.seatUser[1]).nickname,
                        "ownerId", r.ownerId));
            }
        }
        return list;
    }

    private Object roomData(Room r, User me) {
        User owner = users.get(r.ownerId);
        return map("owner", map("userId", owner.id, "profilePictureKey", owner.picture),
                "room", map("roomNo", r.id, "title", r.title, "typeName", r.type, "description", r.description,
                        "backgroundPictureKey", r.background, "heatValue", r.heat, "allowMicFree", r.allowMicFree,
                        "closeScreen", r.closeScreen, "enableCount", r.enableCount, "existPwd", !r.password.isEmpty()),
                "collection", r.favourites.contains(me.id), "total", r.queue.size(), "listCharm", charmList(r));
    }

    private Map<String, Object> withLabels(User me, User u) {
        Map<String, Object> info = profile(u);
        List<Object> labels = new ArrayList<>();
        for (String label : u.labels) {
            labels.add(map("labelId", labels.size() + 1, "labelName", label));
        }
        info.put("labels", labels);
        info.put("relation", me.follows.contains(u.id) ? 1 : 0);
        return info;
    }

    private Object roomUser(Room r, User me, User u) {
        Map<String, Object> info = withLabels(me, u);
        info.put("position", member(r, u.id).role);
        info.put("condition", condition(r, u.id));
        info.put("charmValue", member(r, u.id).charm);
        return info;
    }

    /** The profile with the photos, and the gifts received and the cars as the page's two groups. */
    private Object homePage(User me, User u) {
        Map<String, Object> page = withLabels(me, u);
        List<Object> gifts = new ArrayList<>(), cars = new ArrayList<>();
        u.giftsReceived.forEach((id, count) -> gifts.add(map("name", this.gifts.get(id).name + " x" + count,
                "pictureKey", this.gifts.get(id).picture)));
        for (String car : u.cars) {
            cars.add(map("name", car, "pictureKey", "car/" + car + ".png"));
        }
        page.put("levelPictureKey", "level/" + u.level + ".png");
        page.put("photos", u.photos);
        page.put("categoryList", List.of(map("leftTitle", "收到的礼物", "stringList", gifts),
                map("leftTitle", "座驾", "stringList", cars)));
        return page;
    }

    private Object report(User me, int type, String targetId, String reason) {
        if (type == 1) {
            room(targetId);
        } else {
            user(targetId);
        }
        reports.add(map("reporter", me.id, "type", type, "targetId", Integer.parseInt(targetId), "reason", reason));
        return reports.size();
    }

    /** Rows of the manager screen: the managers, then the others in the room or on a seat, each under a title. */
    private Object admins(Room r) {
        Set<Integer> others = new LinkedHashSet<>(r.present);
        for (Integer id : r.seatUser) {
            if (id != null) {
                others.add(id);
            }
        }
        others.remove(r.ownerId);
        List<Object> rows = new ArrayList<>();
        rows.add(map("itemType", 1, "itemTitle", "管理员"));
        r.members.forEach((id, m) -> {
            if (manager(m)) {
                others.remove(id);
                rows.add(adminRow(users.get(id)));
            }
        });
        rows.add(map("itemType", 1, "itemTitle", "房间成员"));
        for (int id : others) {
            rows.add(adminRow(users.get(id)));
        }
        return rows;
    }

    private Object adminRow(User u) {
        return map("itemType", 2, "userInfoList", map("userId", u.id, "avatar", u.nickname, "profilePictureKey", u.picture));
    }

    /** The charm of the users on seats 1 to 10. */
    private List<Object> charmList(Room r) {
        List<Object> list = new ArrayList<>();
        for (int i = 1; i < 11; i++) {
            if (r.seatUser[i] != null) {
                list.add(map("position", String.valueOf(i), "value", String.valueOf(member(r, r.seatUser[i]).charm)));
            }
        }
        return list;
    }

    private Object cleanCharm(Room r, String userId) {
        if (userId == null) {
            r.members.values().forEach(m -> m.charm = 0);
        } else {
            member(r, user(userId).id).charm = 0;
        }
        push(r, "charm", userId);
        return 0;
    }

    private Object setRole(Room r, User u, int role) {
        if (u.id == r.ownerId) {
            throw new Fail(400, "不能更改房主的身份");
        }
        if (role != AUDIENCE && role != RECEPTION_MANAGER && role != MANAGER) {
            throw new Fail(400, "参数错误");
        }
        member(r, u.id).role = role;
        push(r, "manager", map("userId", u.id, "managerType", role));
        return role;
    }

    private Object kick(Room r, User me, User u) {
        if (u.id == r.ownerId || u == me) {
            throw new Fail(400, "不能踢出该用户");
        }
        Member m = member(r, u.id);
        m.kicked = true;
        m.kickTime = now();
        m.kickedBy = me.nickname;
        r.queue.remove(u.id);
        int seat = seatOf(r, u.id);
        if (seat >= 0) {
            vacate(r, seat);
        }
        push(r, "kick", u.id);
        return 1;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private static boolean manager(Member m) {
        return m.role == RECEPTION_MANAGER || m.role == MANAGER;
    }

    /** The kicked, the managers or the mic-banned, as path names them, with when and by whom. */
    private Object memberList(Room r, String path, int page, int size) {
        boolean kicked = path.equals("room/kicked"), banned = path.equals("room/micBanned");
        List<Object> all = new ArrayList<>();
        r.members.forEach((id, m) -> {
            if (kicked ? m.kicked : banned ? m.micBanned : manager(m)) {
                User u = users.get(id);
                all.add(map("userId", id, "avatar", u.nickname, "profilePictureKey", u.picture,
                        "createTime", kicked ? m.kickTime : m.banTime, "createUser", kicked ? m.kickedBy : m.bannedBy));
            }
        });
        int from = Math.min(Math.max(page - 1, 0) * size, all.size());
        return map("list", all.subList(from, Math.min(from + size, all.size())), "total", all.size());
    }

    private Object sit(Room r, User u, int seat) {
        if (r.seatUser[seat] != null) {
            throw new Fail(409, r.seatUser[seat] == u.id ? "您已在该麦位上" : "该麦位已有人");
        }
        if (r.seatState[seat] == LOCKED) {
            throw new Fail(409, "该麦位已被锁定");
        }
        if (member(r, u.id).micBanned) {
            throw new Fail(403, "您已被禁麦");
        }
        int old = seatOf(r, u.id);
        if (old >= 0) {
            vacate(r, old);
        }
        r.seatUser[seat] = u.id;
        r.queue.remove(u.id);
        push(r, "seat", seat);
        return seat;
    }

    private Object standUp(Room r, int userId, String notSeated) {
        int seat = seatOf(r, userId);
        if (seat < 0) {
            throw new Fail(409, notSeated);
        }
        vacate(r, seat);
        return seat;
    }

    /** A seat whose user had the microphone closed opens again for the next one. */
    private void vacate(Room r, int seat) {
        r.seatUser[seat] = null;
        if (r.seatState[seat] == CLOSED) {
            r.seatState[seat] = NORMAL;
        }
        push(r, "seat", seat);
    }

    private Object enqueue(Room r, User me, int seat) {
        if (seatOf(r, me.id) >= 0) {
            throw new Fail(409, "您已在麦上");
        }
        if (r.queue.containsKey(me.id)) {
            throw new Fail(409, "您已在排麦中");
        }
        r.queue.put(me.id, seat);
        push(r, "queue", r.queue.size());
        return r.queue.size();
    }

    private Object accept(Room r, User u, int seat) {
        Integer asked = r.queue.get(u.id);
        if (asked == null) {
            throw new Fail(404, "该用户不在排麦中");
        }
        if (seat == 0) {
            seat = asked;
        }
        for (int i = 3; seat == 0 && i < 11; i++) {
            if (r.seatUser[i] == null && r.seatState[i] != LOCKED) {
                seat = i;
            }
        }
        if (seat == 0) {
            throw new Fail(409, "麦位已满");
        }
        return sit(r, u, seat);
    }

    /**
     * To one user, or count of the gift to every user on a seat but the sender; taken from the
     * sender's backpack when it holds enough of the gift, else paid in diamonds.
     */
    private Object sendGift(Room r, User me, Gift g, int count, User to) {
        if (count < 1) {
            throw new Fail(400, "礼物数量错误");
        }
        List<Integer> receivers = new ArrayList<>();
        if (to != null) {
            receivers.add(to.id);
        } else {
            for (Integer id : r.seatUser) {
                if (id != null && id != me.id) {
                    receivers.add(id);
                }
            }
        }
        if (receivers.isEmpty()) {
            throw new Fail(400, "麦上没有可赠送的用户");
        }
        long each = (long) g.price * count;
        int held = me.backpack.getOrDefault(g.id, 0);
        if (held >= count * receivers.size()) {
            me.backpack.put(g.id, held - count * receivers.size());
        } else if (me.diamonds < each * receivers.size()) {
            throw new Fail(402, "余额不足");
        } else {
            me.diamonds -= each * receivers.size();
        }
        r.heat += each * receivers.size();
        for (int id : receivers) {
            member(r, id).charm += each;
            users.get(id).giftsReceived.merge(g.id, count, Integer::sum);
        }
        r.water.merge(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), each * receivers.size(), Long::sum);
        push(r, "gift", map("giftId", g.id, "count", count, "from", me.id, "to", receivers, "single", to != null));
        return "赠送成功";
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
