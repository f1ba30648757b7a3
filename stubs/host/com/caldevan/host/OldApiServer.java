package com.caldevan.host;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Host stand-in for the older version's API, the manifest's meta-data "server"
 * (http://app.example:888/Api). HttpRunnable posts one JSON object per request; its "RP_CODE"
 * names the operation and the reply is {"IsSucessed":n,"ResultMsg":..,"RP_CODE":..,
 * "ResponseResult":..}, IsSucessed 1 meaning done. The server keeps its state in memory for the
 * JVM: accounts (phone accounts signed in by SMS code, e-mail accounts with a password), the SMS
 * and mail it sends, each account's access code (UserTalkCode, renewed at every sign-in, so the
 * code of an older sign-in is refused), profiles and pictures, friend requests and friendships,
 * comments and likes on a friend's page, feedback, share records, lab reports, the devices and
 * the readings each account uploads. Operations other than sign-in, registration, SMS code and
 * password reset need an account's current access code; the account is the one the code was
 * given to, and "Mobile" (the phone number, or the e-mail outside mainland China), when sent, must
 * name it. It is served on HttpHosts' shared server of port 888, at "/Api" (pictures are fetched
 * from /Api/img/). setAvailable(false) makes it answer 503, as a server that is down.
 */
public final class OldApiServer {
    public static final int PORT = 888;
    public static final String PATH = "/Api";
    /** ResultMsg of a refused access code; HandlerEx returns to the login on exactly this text. */
    /** How long a probe's filter lasts. */
    public static final int PROBE_FILTER_DAYS = 30;
    public static final String REFUSED = "访问码不正确，拒绝访问";

    /**
     * The texts of a friend request's state, as the app shows and compares them
     * (tv_add_friend_text_*).
     */
    public static final String WAITING = "Waiting for approval";
    public static final String PENDING = "Pending";
    public static final String APPROVED = "Approved";
    public static final String IGNORED = "Ignored";

    /** An operation: the request's JSON, the signed-in account (null for the open ones). */
    public interface Operation {
        JSONObject run(JSONObject request, User user);
    }

    /** An account. */
    public static final class User {
        public String userId;
        public String mobile = "";
        public String email = "";
        String password = "";
        public String nickName = "";
        public int sex;
        public String birthday = "";
        public String height = "";
        public String weight = "";
        public String imgPath = "";
        public String ucode = "";
        public String language = "";
        public String area = "";
        public int isEasySweat;
        public String talkCode = "";
        /** Devices by id ("CupId", "ProbeId", "MachineId"), as the settings upload sent them. */
        public final Map<String, JSONObject> cups = new LinkedHashMap<>();
        public final Map<String, JSONObject> probes = new LinkedHashMap<>();
        public final Map<String, JSONObject> machines = new LinkedHashMap<>();
        /** Latest readings the account uploaded ("" while none). */
        public String cupTds = "";
        public String probeTds = "";
        public String waterVolume = "";
        public final Set<String> likedBy = new LinkedHashSet<>();
        public final List<JSONObject> reports = new ArrayList<>();

        /** The account's name in requests: the phone number, else the e-mail. */
        String account() {
            return mobile.isEmpty() ? email : mobile;
        }
    }

    /** A friend request from one account to another; state 1 asked, 2 approved, 4 ignored. */
    private static final class Request {
        final User from;
        final User to;
        final String content;
        int state = 1;

        Request(User from, User to, String content) {
            this.from = from;
            this.to = to;
            this.content = content;
        }
    }

    private static final Map<String, Operation> open = new HashMap<>();
    private static final Map<String, Operation> signedIn = new HashMap<>();

    private static final Map<String, User> users = new LinkedHashMap<>();
    private static final Map<String, String> smsCodes = new HashMap<>();
    private static final List<String[]> sms = new ArrayList<>();
    private static final List<String[]> mails = new ArrayList<>();
    private static final List<Request> requests = new ArrayList<>();
    private static final List<JSONObject> comments = new ArrayList<>();
    private static final List<JSONObject> feedback = new ArrayList<>();
    private static final List<JSONObject> shares = new ArrayList<>();
    private static final Map<String, byte[]> pictures = new HashMap<>();
    /** When each probe's filter was put in: the first time an account saved the probe. */
    private static final Map<String, Long> probeFilters = new HashMap<>();
    private static final SecureRandom random = new SecureRandom();
    private static int nextUserId = 1001;
    private static boolean started;
    private static volatile boolean available = true;

    private OldApiServer() {
    }

    static {
        open.put("WCS1003", OldApiServer::signIn);
        open.put("WCS1006", OldApiServer::sendSmsCode);
        open.put("WCS1007", OldApiServer::register);
        open.put("WCS1015", OldApiServer::resetPassword);
        signedIn.put("WCS1000", OldApiServer::cupData);
        signedIn.put("WCS1002", OldApiServer::editProfile);
        signedIn.put("WCS1004", OldApiServer::searchFriends);
        signedIn.put("WCS1005", OldApiServer::friendRequest);
        signedIn.put("WCS1009", OldApiServer::friendCircle);
        signedIn.put("WCS1010", OldApiServer::feedBack);
        signedIn.put("WCS1011", OldApiServer::shareRecord);
        signedIn.put("WCS1013", OldApiServer::friendRequests);
        signedIn.put("WCS1017", OldApiServer::deviceSettings);
        signedIn.put("WCS1018", OldApiServer::unbindDevice);
        signedIn.put("WCS1019", OldApiServer::deviceData);
        signedIn.put("WCS1020", OldApiServer::comment);
        signedIn.put("WCS1021", OldApiServer::commentList);
        signedIn.put("WCS1022", OldApiServer::like);
        signedIn.put("WCS1024", OldApiServer::reportList);
        signedIn.put("WCS1026", OldApiServer::probeData);
        signedIn.put("WCS1028", OldApiServer::probeFilter);
    }

    /** Serves /Api on port 888 once per JVM (Hosts.start() calls it). */
    public static synchronized void start() throws IOException {
        if (started) {
            return;
        }
        started = true;
        HttpHosts.serve(PORT, PATH, OldApiServer::handle);
    }

    /** Adds an operation that needs a signed-in account. */
    public static synchronized void operation(String rpCode, Operation operation) {
        signedIn.put(rpCode, operation);
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith(PATH + "/img/")) {
                byte[] picture;
                synchronized (OldApiServer.class) {
                    picture = pictures.get(path.substring(PATH.length() + 5));
                }
                if (picture == null) {
                    HttpHosts.reply(ex, 404, "text/plain", "no such picture");
                    return;
                }
                ex.getResponseHeaders().set("Content-Type", "image/jpeg");
                ex.sendResponseHeaders(200, picture.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(picture);
                }
                return;
            }
            if (!available) {
                HttpHosts.reply(ex, 503, "text/plain", "down for maintenance");
                return;
            }
            HttpHosts.json(ex, 200, request(HttpHosts.body(ex)));
        } catch (RuntimeException e) {
            HttpHosts.json(ex, 500, e.toString());
        } finally {
            ex.close();
        }
    }

    /** Answers one request body as the server does over HTTP (also for a second phone in tests). */
    public static synchronized String request(String body) {
        JSONObject request;
        try {
            request = JSON.parseObject(body);
        } catch (RuntimeException e) {
            return reply(null, 0, "malformed request", null).toJSONString();
        }
        String code = request.getString("RP_CODE");
        Operation operation = open.get(code);
        JSONObject answer;
        if (operation != null) {
            answer = operation.run(request, null);
        } else if ((operation = signedIn.get(code)) != null) {
            User user = byTalkCode(request.getString("UserTalkCode"));
            String account = request.getString("Mobile");
            if (user == null || (account != null && !account.isEmpty() && user != byAccount(account))) {
                answer = reply(code, 0, REFUSED, null);
            } else {
                answer = operation.run(request, user);
            }
        } else {
            answer = reply(code, 0, "unknown operation " + code, null);
        }
        return answer.toJSONString();
    }

    // ------------------------------------------------------------------ what a test looks at

    /** false: the server answers 503, as when it is down for maintenance. */
    public static void setAvailable(boolean up) {
        available = up;
    }

    /** The SMS the server sent to the phone number (its text), newest last. */
    public static synchronized List<String> smsTo(String mobile) {
        List<String> texts = new ArrayList<>();
        for (String[] m : sms) {
            if (m[0].equals(mobile)) {
                texts.add(m[1]);
            }
        }
        return texts;
    }

    /** The code in the last SMS sent to the phone number, or null. */
    public static synchronized String lastSmsCode(String mobile) {
        List<String> texts = smsTo(mobile);
        return texts.isEmpty() ? null : texts.get(texts.size() - 1).replaceAll("\\D", "");
    }

    /** The mails the server sent to the address (their text). */
    public static synchronized List<String> mailsTo(String email) {
        List<String> texts = new ArrayList<>();
        for (String[] m : mails) {
            if (m[0].equals(email)) {
                texts.add(m[1]);
            }
        }
        return texts;
    }

    /** The account of the phone number or e-mail, or null. */
    public static synchronized User user(String account) {
        return byAccount(account);
    }

    public static synchronized List<JSONObject> feedback() {
        return new ArrayList<>(feedback);
    }

    public static synchronized List<JSONObject> shares() {
        return new ArrayList<>(shares);
    }

    /** The comments on the account's page, oldest first. */
    public static synchronized List<JSONObject> commentsOn(String account) {
        User user = byAccount(account);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : comments) {
            if (user != null && user.userId.equals(c.getString("FriendId"))) {
                list.add(c);
            }
        }
        return list;
    }

    /** A water lab publishing a report for the account (as the lab's system does). */
    public static synchronized void labReport(String account, String url) {
        JSONObject report = new JSONObject(true);
        report.put("QuaReportUrl", url);
        report.put("UploadTime", now("yyyy-MM-dd HH:mm:ss"));
        byAccount(account).reports.add(0, report);
    }

    // ------------------------------------------------------------------ sign-in, registration

    private static JSONObject sendSmsCode(JSONObject r, User none) {
        String mobile = r.getString("Mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return reply("WCS1006", 0, "Invalid phone number", null);
        }
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        sms.add(new String[] { mobile, "Your verification code is " + code });
        return reply("WCS1006", 1, "The code was sent", null);
    }

    private static JSONObject signIn(JSONObject r, User none) {
        User user;
        String email = r.getString("Email");
        if (email != null && !email.isEmpty()) {
            user = byAccount(email);
            if (user == null || !user.password.equals(r.getString("Password"))) {
                return reply("WCS1003", 0, "Wrong e-mail or password", null);
            }
        } else {
            String mobile = r.getString("Mobile");
            String code = mobile == null ? null : smsCodes.get(mobile);
            if (code == null || !code.equals(r.getString("ValCode"))) {
                return reply("WCS1003", 0, "Wrong verification code", null);
            }
            smsCodes.remove(mobile);
            user = byAccount(mobile);
            if (user == null) {
                user = newUser();
                user.mobile = mobile;
                user.area = "CN";
            }
        }
        user.talkCode = newCode();
        JSONObject result = new JSONObject(true);
        result.put("UserInfo", userJson(user));
        result.put("WaterCup", array(user.cups));
        result.put("WaterMachine", array(user.machines));
        result.put("WaterProbe", array(user.probes));
        return reply("WCS1003", 1, "Signed in", result);
    }

    private static JSONObject register(JSONObject r, User none) {
        String email = r.getString("Email");
        if (email == null || !email.contains("@")) {
            return reply("WCS1007", 0, "Invalid e-mail", null);
        }
        if (byAccount(email) != null) {
            return reply("WCS1007", 0, "This e-mail is registered already", null);
        }
        User user = newUser();
        user.email = email;
        user.password = r.getString("Password");
        user.language = str(r, "Language");
        user.area = str(r, "Area");
        user.talkCode = newCode();
        return reply("WCS1007", 1, "Registered", userJson(user));
    }

    private static JSONObject resetPassword(JSONObject r, User none) {
        User user = byAccount(r.getString("UserInfo"));
        if (user == null || user.email.isEmpty()) {
            return reply("WCS1015", 0, "No account with this e-mail", null);
        }
        String password = newCode().substring(0, 8);
        user.password = md5(password);
        mails.add(new String[] { user.email, "Your new password is " + password });
        return reply("WCS1015", 1, "A new password was sent to your e-mail", null);
    }

    // ------------------------------------------------------------------ profile, feedback

    private static JSONObject editProfile(JSONObject r, User user) {
        user.nickName = str(r, "NickName");
        user.sex = r.getIntValue("Sex");
        user.birthday = str(r, "BirthDay");
        user.height = str(r, "Height");
        user.weight = str(r, "Weight");
        user.isEasySweat = r.getIntValue("IsEasySweat");
        if (r.containsKey("Ucode")) {
            user.ucode = str(r, "Ucode");
        }
        String picture = r.getString("ImgPath");
        if (picture != null && !picture.isEmpty()) {
            String name = user.userId + "-" + newCode().substring(0, 6) + ".jpg";
            pictures.put(name, Base64.getDecoder().decode(picture));
            user.imgPath = "http://app.example:" + PORT + PATH + "/img/" + name;
        }
        return reply("WCS1002", 1, "Saved", userJson(user));
    }

    private static JSONObject feedBack(JSONObject r, User user) {
        String content = str(r, "FeedContent").trim();
        if (content.isEmpty()) {
            return reply("WCS1010", 0, "Empty feedback", null);
        }
        JSONObject f = new JSONObject(true);
        f.put("UserId", user.userId);
        f.put("FeedContent", content);
        f.put("Time", now("yyyy-MM-dd HH:mm:ss"));
        feedback.add(f);
        return reply("WCS1010", 1, "Thank you for your feedback", null);
    }

    private static JSONObject shareRecord(JSONObject r, User user) {
        JSONObject s = new JSONObject(true);
        s.put("UserId", user.userId);
        s.put("ShareContent", str(r, "ShareContent"));
        s.put("Platform", str(r, "Platform"));
        shares.add(s);
        return reply("WCS1011", 1, "Recorded", null);
    }

    private static JSONObject reportList(JSONObject r, User user) {
        JSONArray list = new JSONArray();
        list.addAll(user.reports);
        return reply("WCS1024", 1, "", list);
    }

    // ------------------------------------------------------------------ devices and readings

    private static JSONObject deviceSettings(JSONObject r, User user) {
        JSONObject settings = r.getJSONObject("Settings");
        if (settings == null) {
            return reply("WCS1017", 0, "No settings", null);
        }
        JSONObject cup = settings.getJSONObject("CupSetting");
        if (cup != null) {
            user.cups.put(cup.getString("CupId"), cup);
        }
        JSONObject probe = settings.getJSONObject("ProbeSetting");
        if (probe != null) {
            user.probes.put(probe.getString("ProbeId"), probe);
            probeFilters.putIfAbsent(probe.getString("ProbeId"), System.currentTimeMillis());
        }
        JSONObject machine = settings.getJSONObject("MachineSetting");
        if (machine != null) {
            user.machines.put(machine.getString("MachineId"), machine);
        }
        return reply("WCS1017", 1, "Saved", null);
    }

    /** A cup, probe or purifier taken off the account: it no longer comes with WCS1019. */
    private static JSONObject unbindDevice(JSONObject r, User user) {
        String id = r.getString("DeviceId");
        if (user.cups.remove(id) == null && user.probes.remove(id) == null && user.machines.remove(id) == null) {
            return reply("WCS1018", 0, "No such device", null);
        }
        return reply("WCS1018", 1, "Removed", null);
    }

    private static JSONObject deviceData(JSONObject r, User user) {
        JSONObject result = new JSONObject(true);
        result.put("CupData", array(user.cups));
        result.put("MachineData", array(user.machines));
        result.put("ProbeData", array(user.probes));
        return reply("WCS1019", 1, "", result);
    }

    /** An account's devices of one kind, as the replies list them. */
    private static JSONArray array(Map<String, JSONObject> devices) {
        JSONArray array = new JSONArray();
        array.addAll(devices.values());
        return array;
    }

    /** A cup's upload: its TDS and the day volumes; today's volume is the account's reading. */
    private static JSONObject cupData(JSONObject r, User user) {
        JSONArray vols = r.getJSONArray("CupVol");
        if (vols == null) {
            return reply("WCS1000", 0, "No data", null);
        }
        String today = now("yyyy-MM-dd");
        for (int i = 0; i < vols.size(); i++) {
            JSONObject cup = vols.getJSONObject(i);
            user.cupTds = str(cup, "TDS");
            JSONArray days = cup.getJSONArray("DayVols");
            for (int j = 0; days != null && j < days.size(); j++) {
                if (today.equals(days.getJSONObject(j).getString("Day"))) {
                    user.waterVolume = str(days.getJSONObject(j), "Vol");
                }
            }
        }
        return reply("WCS1000", 1, "Synchronised", null);
    }

    /** A probe's upload: its last test is the account's probe reading. */
    private static JSONObject probeData(JSONObject r, User user) {
        JSONObject probe = r.getJSONObject("WaterProbe");
        JSONArray tests = probe == null ? null : probe.getJSONArray("ProbeDatas");
        if (tests == null) {
            return reply("WCS1026", 0, "No data", null);
        }
        if (!tests.isEmpty()) {
            user.probeTds = str(tests.getJSONObject(tests.size() - 1), "TDS");
        }
        return reply("WCS1026", 1, "Synchronised", null);
    }

    /** Days left of a probe's filter, which lasts PROBE_FILTER_DAYS from when it was put in. */
    private static JSONObject probeFilter(JSONObject r, User user) {
        Long since = probeFilters.get(str(r, "ProbeId"));
        if (since == null) {
            return reply("WCS1028", 0, "Unknown probe", null);
        }
        long used = (System.currentTimeMillis() - since) / (24 * 3600 * 1000L);
        return reply("WCS1028", 1, "", Math.max(0, PROBE_FILTER_DAYS - used));
    }

    // ------------------------------------------------------------------ friends

    private static JSONObject searchFriends(JSONObject r, User user) {
        String word = str(r, "Keywords").trim();
        JSONArray list = new JSONArray();
        for (User u : users.values()) {
            if (!word.isEmpty() && (word.equals(u.mobile) || word.equals(u.email)
                    || (!u.nickName.isEmpty() && u.nickName.contains(word)))) {
                JSONObject f = friendJson(u);
                Request request = between(user, u);
                f.put("Status", request == null ? "" : stateFor(request, user));
                list.add(f);
            }
        }
        return reply("WCS1004", 1, list.isEmpty() ? "Nobody found" : "", list);
    }

    /** Status 1 asks the account FriendMobile to be friends, 2 approves its request, 4 ignores it. */
    private static JSONObject friendRequest(JSONObject r, User user) {
        User other = byAccount(r.getString("FriendMobile"));
        int status = r.getIntValue("Status");
        if (other == null || other == user) {
            return reply("WCS1005", 0, "No such account", null);
        }
        Request request = between(user, other);
        if (status == 1) {
            if (request != null && request.state == 2) {
                return reply("WCS1005", 0, "You are friends already", null);
            }
            if (request != null && request.to == user && request.state == 1) {
                request.state = 2;
                return reply("WCS1005", 1, "You are friends now", null);
            }
            if (request != null) {
                requests.remove(request);
            }
            requests.add(new Request(user, other, str(r, "RequestContent")));
            return reply("WCS1005", 1, "The request was sent", null);
        }
        if ((status == 2 || status == 4) && request != null && request.to == user && request.state == 1) {
            request.state = status;
            return reply("WCS1005", 1, status == 2 ? "Approved" : "Ignored", null);
        }
        return reply("WCS1005", 0, "No request to answer", null);
    }

    /** The requests the account sent and received, newest first. */
    private static JSONObject friendRequests(JSONObject r, User user) {
        JSONArray list = new JSONArray();
        for (int i = requests.size() - 1; i >= 0; i--) {
            Request request = requests.get(i);
            if (request.from != user && request.to != user) {
                continue;
            }
            User other = request.from == user ? request.to : request.from;
            JSONObject f = friendJson(other);
            f.put("FriendMobile", other.account());
            f.put("RequestContent", request.content);
            f.put("Status", stateFor(request, user));
            list.add(f);
        }
        return reply("WCS1013", 1, "", list);
    }

    /**
     * The friends' page: each friend's data (readings, numbers of comments and likes) with the
     * newest five comments. DeviceType "1" ranks by cup TDS, "2" by water volume, "3" by probe
     * TDS, the highest first (an account without the reading last); other values keep the order
     * in which the friendships began.
     */
    private static JSONObject friendCircle(JSONObject r, User user) {
        final String type = str(r, "DeviceType");
        List<User> friends = friendsOf(user);
        if ("1".equals(type) || "2".equals(type) || "3".equals(type)) {
            friends.sort(Comparator.comparingLong((User u) -> reading(u, type)).reversed());
        }
        JSONArray list = new JSONArray();
        for (User f : friends) {
            JSONObject data = new JSONObject(true);
            data.put("FriendId", f.userId);
            data.put("Mobile", f.account());
            data.put("NickName", f.nickName);
            data.put("ImgPath", f.imgPath);
            data.put("CupTDS", f.cupTds);
            data.put("ProbeTDS", f.probeTds);
            data.put("WaterVolume", f.waterVolume);
            List<JSONObject> on = commentsOn(f.userId, type);
            data.put("Comments", String.valueOf(on.size()));
            data.put("Supports", String.valueOf(f.likedBy.size()));
            JSONObject item = new JSONObject(true);
            item.put("FriendsData", data);
            JSONArray top = new JSONArray();
            top.addAll(on.subList(0, Math.min(5, on.size())));
            item.put("TopFiveCommentses", top);
            list.add(item);
        }
        return reply("WCS1009", 1, "", list);
    }

    /** A comment on the page of FriendId (a reply when ReplyFriendId names the one answered). */
    private static JSONObject comment(JSONObject r, User user) {
        User page = byId(r.getString("FriendId"));
        String content = str(r, "CommentContent").trim();
        if (page == null) {
            return reply("WCS1020", 0, "No such friend", null);
        }
        if (content.isEmpty()) {
            return reply("WCS1020", 0, "Empty comment", null);
        }
        User answered = byId(r.getString("ReplyFriendId"));
        JSONObject c = new JSONObject(true);
        c.put("FriendId", page.userId);
        c.put("CommUserId", user.userId);
        c.put("CommUserName", user.nickName);
        c.put("CommUserMobile", user.account());
        c.put("CommCupTDS", str(r, "CupTDS"));
        c.put("CommProbeTDS", str(r, "ProbeTDS"));
        c.put("CommWaterVolume", str(r, "WaterVolume"));
        c.put("CommDeviceType", str(r, "DeviceType"));
        c.put("CommContent", content);
        c.put("CommTime", now("yyyy/M/dd HH:mm:ss"));
        c.put("ReplyFriendId", answered == null ? "" : answered.userId);
        c.put("ReplyFriendName", answered == null ? "" : answered.nickName);
        comments.add(c);
        return reply("WCS1020", 1, "Sent", null);
    }

    /** The comments on the page of FriendId (of DeviceType, when given), newest first. */
    private static JSONObject commentList(JSONObject r, User user) {
        User page = byId(r.getString("FriendId"));
        if (page == null) {
            return reply("WCS1021", 0, "No such friend", null);
        }
        JSONArray list = new JSONArray();
        list.addAll(commentsOn(page.userId, str(r, "DeviceType")));
        return reply("WCS1021", 1, "", list);
    }

    private static JSONObject like(JSONObject r, User user) {
        User page = byId(r.getString("FriendId"));
        if (page == null) {
            return reply("WCS1022", 0, "No such friend", null);
        }
        if (!page.likedBy.add(user.userId)) {
            return reply("WCS1022", 0, "You like this already", null);
        }
        return reply("WCS1022", 1, "Liked", null);
    }

    // ------------------------------------------------------------------ helpers

    private static User newUser() {
        User user = new User();
        user.userId = String.valueOf(nextUserId++);
        users.put(user.userId, user);
        return user;
    }

    private static User byAccount(String account) {
        if (account == null || account.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (account.equals(u.mobile) || account.equalsIgnoreCase(u.email)) {
                return u;
            }
        }
        return null;
    }

    /** The account whose current access code this is (the session a request belongs to). */
    private static User byTalkCode(String talkCode) {
        if (talkCode == null || talkCode.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (talkCode.equals(u.talkCode)) {
                return u;
            }
        }
        return null;
    }

    private static User byId(String userId) {
        return userId == null ? null : users.get(userId);
    }

    private static Request between(User a, User b) {
        for (Request request : requests) {
            if ((request.from == a && request.to == b) || (request.from == b && request.to == a)) {
                return request;
            }
        }
        return null;
    }

    /**
     * The request's state as the account sees it: its own request waits for approval (also when
     * ignored, which the asker is not told); a received one is pending until approved or
     * ignored.
     */
    private static String stateFor(Request request, User user) {
        if (request.state == 2) {
            return APPROVED;
        }
        if (request.from == user) {
            return WAITING;
        }
        return request.state == 4 ? IGNORED : PENDING;
    }

    private static List<User> friendsOf(User user) {
        List<User> friends = new ArrayList<>();
        for (Request request : requests) {
            if (request.state == 2 && (request.from == user || request.to == user)) {
                friends.add(request.from == user ? request.to : request.from);
            }
        }
        return friends;
    }

    private static long reading(User u, String type) {
        String value = "1".equals(type) ? u.cupTds : "2".equals(type) ? u.waterVolume : u.probeTds;
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return Long.MIN_VALUE;
        }
    }

    private static List<JSONObject> commentsOn(String userId, String deviceType) {
        List<JSONObject> list = new ArrayList<>();
        for (int i = comments.size() - 1; i >= 0; i--) {
            JSONObject c = comments.get(i);
            if (userId.equals(c.getString("FriendId"))
                    && (deviceType.isEmpty() || deviceType.equals(c.getString("CommDeviceType")))) {
                list.add(c);
            }
        }
        return list;
    }

    private static JSONObject userJson(User u) {
        JSONObject o = new JSONObject(true);
        o.put("UserId", u.userId);
        o.put("Mobile", u.mobile);
        o.put("Email", u.email);
        o.put("NickName", u.nickName);
        o.put("Sex", u.sex);
        o.put("Birthday", u.birthday);
        o.put("Height", u.height);
        o.put("Weight", u.weight);
        o.put("ImgPath", u.imgPath);
        o.put("IsEasySweat", u.isEasySweat);
        o.put("UserTalkCode", u.talkCode);
        o.put("Language", u.language);
        o.put("Area", u.area);
        o.put("Ucode", u.ucode);
        return o;
    }

    private static JSONObject friendJson(User u) {
        JSONObject f = new JSONObject(true);
        f.put("UserId", u.userId);
        f.put("Mobile", u.account());
        f.put("NickName", u.nickName);
        f.put("ImgPath", u.imgPath);
        f.put("TDS", u.cupTds.isEmpty() ? "0" : u.cupTds);
        f.put("WeekVolume", u.waterVolume);
        return f;
    }

    private static JSONObject reply(String code, int done, String message, Object result) {
        JSONObject o = new JSONObject(true);
        o.put("IsSucessed", done);
        o.put("ResultMsg", message);
        o.put("RP_CODE", code == null ? "" : code);
        o.put("ResponseResult", result == null ? "" : result);
        return o;
    }

    private static String str(JSONObject o, String key) {
        String value = o.getString(key);
        return value == null ? "" : value;
    }

    private static String newCode() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            sb.append(Integer.toHexString(random.nextInt(16)));
        }
        return sb.toString();
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                hex.append(String.format(Locale.US, "%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
