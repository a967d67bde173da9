// Stand-in for the app's backend server, written for this project: the real server can't be had. A small
// HTTP server on 127.0.0.1 that takes the app's POSTed protobuf requests (a PbHttpBizReq envelope whose data
// is the inner request), keeps users, tickets, wallets, follows, moments, gifts, missions and calls in memory,
// and answers each path with a PbHttpBizResp computed from the request and that data.
package stub.backend;

import com.dc.pb.proto.PbActivity;
import com.dc.pb.proto.PbAttention;
import com.dc.pb.proto.PbCommon;
import com.dc.pb.proto.PbConfig;
import com.dc.pb.proto.PbFinance;
import com.dc.pb.proto.PbGift;
import com.dc.pb.proto.PbNavigation;
import com.dc.pb.proto.PbPrivatecall;
import com.dc.pb.proto.PbPush;
import com.dc.pb.proto.PbShop;
import com.dc.pb.proto.PbUser;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public class BackendServer {
    public static final int OK = 200;
    public static final int NOT_LOGGED_IN = 402;
    public static final int INSUFFICIENT_BALANCE = -500001;
    public static final int NEEDS_VIP = -10000022;
    public static final int ACCOUNT_BLOCKED = -502;
    public static final int ACCOUNT_DELETED = -3000381;
    public static final int BAD_REQUEST = 400;
    public static final long NEW_USER_GOLD = 100;
    /** Coins a minute of a call costs. */
    public static final int CALL_PRICE = 60;
    /** Alias numbers (the invitation codes users type) have seven digits. */
    public static final long ALIAS_BASE = 1000000;

    /** Home navigation tabs, with the ids the app's card types use (hot 2, new 3, follow 4). */
    public static final int NAV_HOT = 2, NAV_NEW = 3, NAV_FOLLOW = 4;

    /** One request as the server received it, for tests to look at. */
    public static class Received {
        public final String path;
        public final PbCommon.PbHttpBizReq envelope;

        Received(String path, PbCommon.PbHttpBizReq envelope) {
            this.path = path;
            this.envelope = envelope;
        }

        public <T extends Message> T body(Parser<T> parser) throws InvalidProtocolBufferException {
            return parser.parseFrom(envelope.getData());
        }
    }

    static class BizError extends Exception {
        final int code;

        BizError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static class Call {
        final PbCommon.PbHttpBizReq env;
        final PbUser.PbUserInfo.Builder user;

        Call(PbCommon.PbHttpBizReq env, PbUser.PbUserInfo.Builder user) {
            this.env = env;
            this.user = user;
        }

        <T extends Message> T body(Parser<T> parser) throws BizError {
            try {
                return parser.parseFrom(env.getData());
            } catch (InvalidProtocolBufferException e) {
                throw new BizError(BAD_REQUEST, "bad request body");
            }
        }
    }

    interface Route {
        Message answer(Call call) throws BizError;
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());
    private final AtomicLong ids = new AtomicLong(100000);
    private HttpServer server;

    // data
    final Map<Long, PbUser.PbUserInfo.Builder> users = new LinkedHashMap<>();
    final Map<String, Long> tickets = new HashMap<>();
    final Map<String, Long> accountsByToken = new HashMap<>();
    final Map<Long, Long> gold = new HashMap<>();
    final Map<Long, Integer> closedAccounts = new HashMap<>();
    final Map<Long, Set<Long>> follows = new HashMap<>();
    final Map<Long, PbAttention.PbMomentsInfo.Builder> moments = new LinkedHashMap<>();
    final Map<Long, Set<Long>> likes = new HashMap<>();
    final Map<Long, Set<Long>> claimedTasks = new HashMap<>();
    final Map<Long, PbPrivatecall.PbPrivateCallInfo> calls = new HashMap<>();
    final List<PbConfig.PbCountry> countries = new ArrayList<>();
    final List<PbGift.PbGiftInfo> gifts = new ArrayList<>();
    /** Gifts only VIP (noble) users may send: the Crown. */
    final Set<Long> vipGifts = new LinkedHashSet<>(Collections.singleton(3L));
    final List<PbFinance.PbChargeProd> products = new ArrayList<>();
    /** Daily tasks; status as the app reads it: 0 open, 1 claimed, 2 complete. */
    final List<PbUser.PbTaskInfo> tasks = new ArrayList<>();
    final Set<Long> matchPool = new LinkedHashSet<>();
    final List<PbNavigation.PbMenuBar.Builder> menuBars = new ArrayList<>();

    public BackendServer() {
        seed();
        routes();
    }

    public synchronized BackendServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/", this::handle);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The domain the app is pointed at: requests go to domain + api path. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api";
    }

    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    public Received last(String pathSuffix) {
        List<Received> all = received();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).path.endsWith(pathSuffix)) return all.get(i);
        }
        return null;
    }

    public synchronized long goldOf(long uid) {
        return gold.getOrDefault(uid, 0L);
    }

    public synchronized void setGold(long uid, long value) {
        gold.put(uid, value);
    }

    public synchronized void setNick(long uid, String nick) {
        users.get(uid).setNick(nick);
    }

    /** Makes the bottom menu of this type the one the app opens on (exhibition 1), the others not. */
    public synchronized void setDefaultMenu(PbNavigation.PbMenuBarType type) {
        for (PbNavigation.PbMenuBar.Builder m : menuBars) m.setExhibition(m.getType() == type ? 1 : 0);
    }

    /** A new anchor signs up, with the next uid; returns it. */
    public synchronized long addAnchor(String nick) {
        return anchor(ids.incrementAndGet(), nick, 20, "US").getUid();
    }

    /** The user publishes an image moment (as the publish page does); returns its id. */
    public synchronized long addMoment(long uid, String text) {
        PbUser.PbUserInfo.Builder u = users.get(uid);
        long id = ids.incrementAndGet();
        moments.put(id, PbAttention.PbMomentsInfo.newBuilder().setId(id).setUid(uid).setNick(u.getNick())
                .setText(text).addImgs("https://img.invalid/moment/" + id + ".png").setStatus(1));
        return id;
    }

    /** Ends the user's sessions, as a login on another device does: their tickets are no longer logged in. */
    public synchronized void revokeTickets(long uid) {
        tickets.values().removeIf(owner -> owner == uid);
    }

    /** Closes an account as the operators do (ACCOUNT_BLOCKED or ACCOUNT_DELETED): its sessions end, its logins are refused. */
    public synchronized void closeAccount(long uid, int code) {
        closedAccounts.put(uid, code);
        revokeTickets(uid);
    }

    public synchronized PbUser.PbUserInfo user(long uid) {
        PbUser.PbUserInfo.Builder u = users.get(uid);
        return u == null ? null : u.build();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api".length());
        byte[] body = exchange.getRequestBody().readAllBytes();
        PbCommon.PbHttpBizResp.Builder resp = PbCommon.PbHttpBizResp.newBuilder().setCode(OK);
        try {
            PbCommon.PbHttpBizReq env = PbCommon.PbHttpBizReq.parseFrom(body);
            received.add(new Received(path, env));
            Route route = routes.get(path);
            if (route == null) {
                throw new BizError(404, "unknown path " + path);
            }
            Message answer;
            synchronized (this) {
                PbUser.PbUserInfo.Builder user = tickets.containsKey(env.getTicket())
                        ? users.get(tickets.get(env.getTicket())) : null;
                if (user == null && path.contains("/auth/")) {
                    throw new BizError(NOT_LOGGED_IN, "not logged in");
                }
                answer = route.answer(new Call(env, user));
            }
            if (answer != null) resp.setData(answer.toByteString());
        } catch (BizError e) {
            resp.setCode(e.code).setMessage(e.getMessage());
        } catch (InvalidProtocolBufferException e) {
            resp.setCode(BAD_REQUEST).setMessage("bad envelope");
        }
        byte[] out = resp.build().toByteArray();
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static PbUser.PbUserInfo.Builder me(Call c) throws BizError {
        if (c.user == null) throw new BizError(NOT_LOGGED_IN, "not logged in");
        return c.user;
    }

    private PbUser.PbUserInfo.Builder anchor(long uid, String nick, int age, String country) {
        PbUser.PbUserInfo.Builder u = PbUser.PbUserInfo.newBuilder().setUid(uid).setAliasNo(ALIAS_BASE + uid).setNick(nick)
                .setAvatar("https://img.invalid/avatar/" + uid + ".png").setAge(age).setCountry(country)
                .setSex(PbUser.PbUserSex.PbUserSex_female).setRole(PbUser.PbUserRole.PbUserRole_anchor)
                .setOnlineStatus(1);
        users.put(uid, u);
        return u;
    }

    private void seed() {
        String[][] cs = {{"United States", "US"}, {"India", "IN"}, {"Philippines", "PH"}, {"Brazil", "BR"},
                {"Indonesia", "ID"}, {"Mexico", "MX"}};
        for (String[] c : cs) {
            countries.add(PbConfig.PbCountry.newBuilder().setCountryName(c[0]).setAbbreviation(c[1]).build());
        }
        String[] nicks = {"Lina", "Maya", "Sofia", "Ana", "Rosa", "Iris"};
        for (int i = 0; i < nicks.length; i++) {
            long uid = 10001 + i;
            anchor(uid, nicks[i], 21 + i, cs[i % cs.length][1]);
            long id = ids.incrementAndGet();
            moments.put(id, PbAttention.PbMomentsInfo.newBuilder().setId(id).setUid(uid).setNick(nicks[i])
                    .setAge(21 + i).setSex(2).setOnlineStatus(1).setText("Hello from " + nicks[i])
                    .addImgs("https://img.invalid/moment/" + id + ".png").setPulishDate(1700000000000L + id)
                    .setStatus(1));
        }
        String[] giftNames = {"Rose", "Heart", "Crown", "Car"};
        int[] prices = {1, 10, 50, 200};
        for (int i = 0; i < giftNames.length; i++) {
            gifts.add(PbGift.PbGiftInfo.newBuilder().setId(i + 1).setName(giftNames[i])
                    .setImage("https://img.invalid/gift/" + (i + 1) + ".png").setPrice(prices[i]).build());
        }
        int[] nums = {60, 300, 980, 2000};
        double[] amounts = {0.99, 4.99, 14.99, 29.99};
        for (int i = 0; i < nums.length; i++) {
            products.add(PbFinance.PbChargeProd.newBuilder().setId(String.valueOf(i + 1)).setType(1)
                    .setThirdPartProductId("gold_" + nums[i]).setPayAmount(amounts[i])
                    .setShowPayAmount(amounts[i] * 100).setGetNum(nums[i]).setRecommend(i == 1 ? "1" : "0").build());
        }
        String[] menuNames = {"Home", "Moments", "Match", "Messages", "Me"};
        for (int i = 0; i < menuNames.length; i++) {
            menuBars.add(PbNavigation.PbMenuBar.newBuilder().setTypeValue(i + 1).setName(menuNames[i]).setSort(i)
                    .setState(PbNavigation.PbMenuBarState.PbPbMenuBarType_use).setExhibition(i == 0 ? 1 : 0));
        }
        String[] taskNames = {"Sign in today", "Make a video call", "Send a gift"};
        for (int i = 0; i < taskNames.length; i++) {
            tasks.add(PbUser.PbTaskInfo.newBuilder().setId(i + 1).setName(taskNames[i]).setIntegral(10 * (i + 1))
                    .setStatus(i == 0 ? 2 : 0).setRedirectUrl(i == 1 ? "/main/match" : "/main/chat").build());
        }
    }

    private PbUser.PbLoginResp login(String accountKey, PbUser.PbUserSex sex) throws BizError {
        Long uid = accountsByToken.get(accountKey);
        boolean isNew = uid == null;
        Integer closed = isNew ? null : closedAccounts.get(uid);
        if (closed != null) {
            throw new BizError(closed, closed == ACCOUNT_BLOCKED ? "This account has been banned" : "This account has been deleted");
        }
        if (isNew) {
            uid = ids.incrementAndGet();
            accountsByToken.put(accountKey, uid);
            users.put(uid, PbUser.PbUserInfo.newBuilder().setUid(uid).setAliasNo(ALIAS_BASE + uid)
                    .setSex(sex).setRole(PbUser.PbUserRole.PbUserRole_user).setOnlineStatus(1));
            gold.put(uid, NEW_USER_GOLD);
        }
        revokeTickets(uid);
        String ticket = UUID.randomUUID().toString();
        tickets.put(ticket, uid);
        PbUser.PbUserInfo.Builder u = users.get(uid);
        return PbUser.PbLoginResp.newBuilder().setUserInfo(u).setTicket(ticket).setRongImToken("im-" + uid)
                .setIsNewUser(isNew).setNeedSetUserInfo(u.getNick().isEmpty()).build();
    }

    /** An anchor calls the user (sendInvite from the anchor's app); returns the chatInvite push the user's app receives. */
    public synchronized PbPrivatecall.PbSendInvitedResp invite(long anchorUid, long uid, PbPrivatecall.PbPrivateCallType type) {
        return PbPrivatecall.PbSendInvitedResp.newBuilder().setPrivateCall(newCall(anchorUid, uid, type))
                .setUserInfo(callUser(users.get(anchorUid))).build();
    }

    /** The callee answers (invitedOp from its app); returns the chatInviteReply push the caller's app receives. */
    public synchronized PbPush.PbSendInvitedOpNotice reply(long callNo, PbPrivatecall.PbPrivateCallOpType op) throws BizError {
        callOp(callNo, op);
        return PbPush.PbSendInvitedOpNotice.newBuilder().setPrivateCallNo(callNo).setOpType(op).build();
    }

    /** A new call; the side that is not an anchor pays. */
    private PbPrivatecall.PbPrivateCallInfo newCall(long uid, long calleeUid, PbPrivatecall.PbPrivateCallType type) {
        long payer = users.get(uid).getRole() == PbUser.PbUserRole.PbUserRole_anchor ? calleeUid : uid;
        PbPrivatecall.PbPrivateCallInfo info = PbPrivatecall.PbPrivateCallInfo.newBuilder()
                .setPrivateCallNo(ids.incrementAndGet()).setUid(uid).setBeInvitedUid(calleeUid)
                .setPayUid(payer).setCallType(type).setPrice(CALL_PRICE).build();
        calls.put(info.getPrivateCallNo(), info);
        return info;
    }

    /** Accept starts the call and charges its payer the first minute; any other op ends it. */
    private PbPrivatecall.PbPrivateCallInfo callOp(long callNo, PbPrivatecall.PbPrivateCallOpType op) throws BizError {
        PbPrivatecall.PbPrivateCallInfo info = calls.get(callNo);
        if (info == null) throw new BizError(BAD_REQUEST, "no such call");
        if (op != PbPrivatecall.PbPrivateCallOpType.PbPrivateCallOpType_accept) {
            calls.remove(callNo);
            return info.toBuilder().setAnswering(false).build();
        }
        if (gold.getOrDefault(info.getPayUid(), 0L) < info.getPrice()) throw new BizError(INSUFFICIENT_BALANCE, "insufficient balance");
        gold.merge(info.getPayUid(), (long) -info.getPrice(), Long::sum);
        info = info.toBuilder().setAnswering(true).build();
        calls.put(callNo, info);
        return info;
    }

    private static PbPrivatecall.PbPrivateCallUserInfo callUser(PbUser.PbUserInfo.Builder u) {
        return PbPrivatecall.PbPrivateCallUserInfo.newBuilder().setUid(u.getUid()).setNick(u.getNick())
                .setAvatar(u.getAvatar()).setVideoPrice(CALL_PRICE).setVoicePrice(30).build();
    }

    private PbNavigation.PbPageAnchorInfo anchorRow(PbUser.PbUserInfo.Builder u) {
        return PbNavigation.PbPageAnchorInfo.newBuilder().setUser(u).setAge(u.getAge()).setStar(5).setUid(u.getUid())
                .setNick(u.getNick()).setAvatar(u.getAvatar()).setStatus(u.getOnlineStatus())
                .setSex(u.getSexValue()).build();
    }

    private void routes() {
        String cfg = "/funchat-config-service/";
        String user = "/funchat-user-service/";
        String att = "/funchat-attention-service/";
        String fin = "/funchat-finance-service/";
        String nav = "/funchat-navigation-service/navigation/";
        String call = "/funchat-private-call/call/protocolbuf/";

        routes.put(cfg + "config/protocolbuf/getSystemConf", c -> PbConfig.PbSysConfigResp.newBuilder()
                .setConfig(PbConfig.PbSysConfig.newBuilder()
                        .setUrl(PbConfig.PbSysUrl.newBuilder().setBaseUrl(url()).setBakUrls(url()))
                        .setIndexN(2).setIndexM(18).setZegoAppid("1").setZegoAppSign("local-sign")
                        .setRongAppKey("local-key").setOcpApimSubscriptionKey("local-translator-key")
                        .setOcpApimSubscriptionRegion("local")).build());
        routes.put(cfg + "config/protocolbuf/queryAppCommonConf", c -> {
            PbConfig.PbQueryAppConfigResp.Builder r = PbConfig.PbQueryAppConfigResp.newBuilder();
            for (String k : c.body(PbConfig.PbQueryAppConfigReq.parser()).getKeysList()) r.putConfs(k, "");
            return r.build();
        });
        routes.put(cfg + "coutry/protocolbuf/queryAll",
                c -> PbConfig.PbQueryCountriesResp.newBuilder().addAllCountries(countries).build());

        routes.put(user + "login/protocolbuf/quickLogin", c -> login("device:" + c.env.getDeviceId()
                + ":" + c.body(PbUser.PbQuickLoginReq.parser()).getCode(), PbUser.PbUserSex.PbUserSex_male));
        routes.put(user + "login/protocolbuf/thirdPartyLogin", c -> {
            PbUser.PbThirdPartLoginReq req = c.body(PbUser.PbThirdPartLoginReq.parser());
            if (req.getAccessToken().isEmpty()) throw new BizError(BAD_REQUEST, "no token");
            return login(req.getType() + ":" + req.getAccessToken(), PbUser.PbUserSex.PbUserSex_male);
        });
        routes.put(user + "login/protocolbuf/randomNick",
                c -> PbUser.PbRandomNickResp.newBuilder().setNick("Guest" + ids.incrementAndGet() % 10000).build());
        routes.put(user + "login/protocolbuf/logout", c -> {
            tickets.remove(c.env.getTicket());
            return null;
        });
        routes.put(user + "user/protocolbuf/auth/updateUserInfo", c -> {
            PbUser.PbUserInfo info = c.body(PbUser.PbUpdateUserInfoReq.parser()).getUserInfo();
            PbUser.PbUserInfo.Builder u = me(c);
            if (!info.getNick().isEmpty()) u.setNick(info.getNick());
            if (!info.getAvatar().isEmpty()) u.setAvatar(info.getAvatar());
            if (info.getAge() > 0) u.setAge(info.getAge());
            if (info.getBirthday() != 0) u.setBirthday(info.getBirthday());
            if (info.getSexValue() != 0) u.setSex(info.getSex());
            if (!info.getCountry().isEmpty()) u.setCountry(info.getCountry());
            if (!info.getAppLan().isEmpty()) u.setAppLan(info.getAppLan());
            return PbUser.PbMessageExtendResp.getDefaultInstance();
        });
        routes.put(user + "user/protocolbuf/auth/updateUserLan", c -> {
            me(c).setAppLan(c.body(PbUser.PbUpdateUserInfoReq.parser()).getUserInfo().getAppLan());
            return PbUser.PbMessageExtendResp.getDefaultInstance();
        });
        routes.put(user + "user/protocolbuf/getUserInfo", c -> {
            PbUser.PbUserInfo.Builder u = users.get(c.body(PbUser.PbGetUserInfoReq.parser()).getUid());
            if (u == null) throw new BizError(BAD_REQUEST, "no such user");
            return PbUser.PbGetUserInfoResp.newBuilder().setUserInfo(u).build();
        });
        routes.put(user + "user/protocolbuf/getUserInfoByAliasNo", c -> {
            long aliasNo = c.body(PbUser.PbGetUserInfoByAliasNoReq.parser()).getAliasNo();
            for (PbUser.PbUserInfo.Builder u : users.values()) {
                if (u.getAliasNo() == aliasNo) return PbUser.PbGetUserInfoResp.newBuilder().setUserInfo(u).build();
            }
            throw new BizError(BAD_REQUEST, "no such user");
        });
        routes.put(user + "user/protocolbuf/getMultiUserInfo", c -> {
            PbUser.PbGetMultiUserInfoResp.Builder r = PbUser.PbGetMultiUserInfoResp.newBuilder();
            for (long uid : c.body(PbUser.PbGetMultiUserInfoReq.parser()).getUidsList()) {
                if (users.containsKey(uid)) r.putUserInfos(uid, users.get(uid).build());
            }
            return r.build();
        });
        routes.put(user + "userextend/protocolbuf/query", c -> PbUser.PbUserExtendInfoQueryResp.newBuilder()
                .setUserExtendInfo(PbUser.PbUserExtendInfo.newBuilder()
                        .setUid(c.body(PbUser.PbUserExtendInfoQueryReq.parser()).getQueryUid())).build());
        routes.put(user + "userextend/protocolbuf/auth/save", c -> null);
        routes.put(user + "userLevel/protocolbuf/levelInfo", c -> PbUser.PbUserLevelInfoResp.newBuilder()
                .setLevelInfo(PbUser.PbUserLevelInfo.newBuilder().setLevel(1).setNextLevel(2)
                        .setNextLevelEmpValue(100)).build());
        routes.put(user + "userLevel/protocolbuf/queryLevelIcon", c -> PbUser.QueryLevelIconResp.getDefaultInstance());
        routes.put(user + "userDeploy/protocolbuf/auth/getUserDeploy", c -> PbUser.PbUserDeploy.getDefaultInstance());
        routes.put(user + "appWakeUp/protocolbuf/auth/appWakeUp",
                c -> PbUser.PbAppWakeUpResp.newBuilder().setCanOp(true).build());
        routes.put(user + "appversion/protocolbuf/checkNeedUpdate", c -> PbUser.PbAppVersionInfoResp.newBuilder()
                .setInfo(PbUser.PbAppVersionInfo.newBuilder().setIsNeedUpdate(false)).build());
        routes.put(user + "freeNoticeVideo/protocolbuf/queryVideo", c -> PbUser.PbFreeNoticeVideo.getDefaultInstance());
        routes.put(user + "intimacy/protocolbuf/getIntimacy", c -> PbUser.PbGetIntimacyResp.getDefaultInstance());
        routes.put(user + "task/protocolbuf/queryStatus", c -> {
            Set<Long> claimed = c.user == null ? Collections.emptySet()
                    : claimedTasks.getOrDefault(c.user.getUid(), Collections.emptySet());
            PbUser.PbQueryTaskStatusResp.Builder r = PbUser.PbQueryTaskStatusResp.newBuilder();
            for (PbUser.PbTaskInfo t : tasks) {
                r.addDaily(claimed.contains(t.getId()) ? t.toBuilder().setStatus(1).build() : t);
            }
            return r.build();
        });
        routes.put(user + "task/protocolbuf/auth/gainRewards", c -> {
            long taskId = c.body(PbUser.PbTaskGainRewardsReq.parser()).getTaskId();
            PbUser.PbTaskInfo task = tasks.stream().filter(t -> t.getId() == taskId).findFirst().orElse(null);
            if (task == null || task.getStatus() != 2) throw new BizError(BAD_REQUEST, "task not complete");
            long uid = me(c).getUid();
            if (!claimedTasks.computeIfAbsent(uid, k -> new LinkedHashSet<>()).add(taskId)) {
                throw new BizError(BAD_REQUEST, "already claimed");
            }
            gold.merge(uid, (long) task.getIntegral(), Long::sum);
            return null;
        });
        routes.put(user + "feedback/protocolbuf/add", c -> null);

        routes.put("/funchat-report-service/heartbeat/protocolbuf/heartbeatReport", c -> null);
        routes.put("/funchat-activity-service/invitation/protocolbuf/auth/bindingInviter", c -> {
            long inviter = c.body(PbActivity.PbInvitationCodeBindReq.parser()).getInviterUid();
            if (!users.containsKey(inviter) || inviter == me(c).getUid()) {
                throw new BizError(BAD_REQUEST, "no such inviter");
            }
            return null;
        });

        routes.put(nav + "menuBar/query", c -> {
            PbNavigation.PbMenuBarResp.Builder r = PbNavigation.PbMenuBarResp.newBuilder();
            for (PbNavigation.PbMenuBar.Builder m : menuBars) r.addMenuBars(m);
            return r.build();
        });
        routes.put(nav + "protocolbuf/queryNavigations", c -> PbNavigation.PbQueryNavigationsResp.newBuilder()
                .addNavigations(PbNavigation.PbNavigationInfo.newBuilder().setId(NAV_HOT).setName("Hot"))
                .addNavigations(PbNavigation.PbNavigationInfo.newBuilder().setId(NAV_NEW).setName("New"))
                .addNavigations(PbNavigation.PbNavigationInfo.newBuilder().setId(NAV_FOLLOW).setName("Follow")
                        .setStyle(PbNavigation.PbNavigationStyle.PbNavigationStyle_recommend)).build());
        routes.put(nav + "protocolbuf/queryHomeAnchors", c -> {
            PbNavigation.PbPageNavigationReq req = c.body(PbNavigation.PbPageNavigationReq.parser());
            List<PbUser.PbUserInfo.Builder> list = new ArrayList<>();
            for (PbUser.PbUserInfo.Builder u : users.values()) {
                if (u.getRole() != PbUser.PbUserRole.PbUserRole_anchor) continue;
                if (req.getNavigationId() == NAV_FOLLOW && (c.user == null
                        || !follows.getOrDefault(c.user.getUid(), Collections.emptySet()).contains(u.getUid()))) {
                    continue;
                }
                if (req.getId() == 0 || u.getUid() > req.getId()) list.add(u);
            }
            if (req.getNavigationId() == NAV_NEW) Collections.reverse(list);
            int size = req.getPageSize() > 0 ? req.getPageSize() : 20;
            PbNavigation.PbPageAnchorResp.Builder r = PbNavigation.PbPageAnchorResp.newBuilder();
            for (PbUser.PbUserInfo.Builder u : list.subList(0, Math.min(size, list.size()))) {
                r.addRows(anchorRow(u));
                r.setId(u.getUid());
            }
            r.setHasMore(list.size() > size);
            if (req.getId() == 0) {
                r.setBanners(PbNavigation.PbBannerList.newBuilder().addBannerList(PbNavigation.PbBannerItem
                        .newBuilder().setId(1).setPicUrl("https://img.invalid/banner/1.png").setRouterValue("recharge")));
            }
            return r.build();
        });
        routes.put(nav + "protocolbuf/queryHomeUsers", c -> PbNavigation.PbPageHomeUserResp.getDefaultInstance());

        routes.put(att + "attention/protocolbuf/auth/attention", c -> {
            long to = c.body(PbAttention.PbAttentionReq.parser()).getAttentionUid();
            if (!users.containsKey(to)) throw new BizError(BAD_REQUEST, "no such user");
            follows.computeIfAbsent(me(c).getUid(), k -> new LinkedHashSet<>()).add(to);
            return null;
        });
        routes.put(att + "attention/protocolbuf/auth/cancelAttention", c -> {
            follows.getOrDefault(me(c).getUid(), new LinkedHashSet<>())
                    .remove(c.body(PbAttention.PbAttentionReq.parser()).getAttentionUid());
            return null;
        });
        routes.put(att + "attention/protocolbuf/isAttention", c -> PbAttention.PbIsAttentionUserResp.newBuilder()
                .setAttention(c.user != null && follows.getOrDefault(c.user.getUid(), Collections.emptySet())
                        .contains(c.body(PbAttention.PbIsAttentionUserReq.parser()).getUid())).build());
        routes.put(att + "attention/protocolbuf/getFansAndAttentionNum", c -> {
            long uid = c.body(PbAttention.PbGetFansAndAttentionNumReq.parser()).getUid();
            int fans = 0;
            for (Set<Long> f : follows.values()) if (f.contains(uid)) fans++;
            return PbAttention.PbGetFansAndAttentionNumResp.newBuilder().setUid(uid).setFansNum(fans)
                    .setAttentionNum(follows.getOrDefault(uid, Collections.emptySet()).size()).build();
        });
        Route attentionList = c -> {
            PbAttention.PbQueryAttentionResp.Builder r = PbAttention.PbQueryAttentionResp.newBuilder();
            if (c.user != null) {
                for (long uid : follows.getOrDefault(c.user.getUid(), Collections.emptySet())) {
                    r.addRows(PbAttention.PbAttentionUser.newBuilder().setUid(uid));
                }
            }
            return r.build();
        };
        routes.put(att + "attention/protocolbuf/queryAttention", attentionList);
        routes.put(att + "attention/protocolbuf/queryFriend", attentionList);
        routes.put(att + "attention/protocolbuf/queryFans", c -> PbAttention.PbQueryFansResp.getDefaultInstance());
        Route momentPage = c -> {
            PbAttention.PbPageMomentsReq req = c.body(PbAttention.PbPageMomentsReq.parser());
            PbAttention.PbPageMomentsResp.Builder r = PbAttention.PbPageMomentsResp.newBuilder();
            List<PbAttention.PbMomentsInfo.Builder> all = new ArrayList<>(moments.values());
            Collections.reverse(all);
            for (PbAttention.PbMomentsInfo.Builder m : all) {
                if (req.getUid() != 0 && m.getUid() != req.getUid()) continue;
                if (req.getId() != 0 && m.getId() >= req.getId()) continue;
                Set<Long> l = likes.getOrDefault(m.getId(), Collections.emptySet());
                r.addRows(m.clone().setLikedNum(l.size())
                        .setLikedStatus(c.user != null && l.contains(c.user.getUid()) ? 1 : 0));
                if (r.getRowsCount() == 10) {
                    r.setHasMore(true);
                    break;
                }
            }
            if (r.getRowsCount() > 0) r.setId(r.getRows(r.getRowsCount() - 1).getId());
            return r.build();
        };
        routes.put(att + "moments/protocolbuf/querySquare", momentPage);
        routes.put(att + "moments/protocolbuf/queryUser", momentPage);
        routes.put(att + "moments/protocolbuf/auth/likes", c -> {
            long id = c.body(PbAttention.PbLikeMomentsReq.parser()).getMomentsId();
            if (!moments.containsKey(id)) throw new BizError(BAD_REQUEST, "no such moment");
            likes.computeIfAbsent(id, k -> new LinkedHashSet<>()).add(me(c).getUid());
            return null;
        });
        routes.put(att + "moments/protocolbuf/auth/cancelLikes", c -> {
            likes.getOrDefault(c.body(PbAttention.PbLikeMomentsReq.parser()).getMomentsId(), new LinkedHashSet<>())
                    .remove(me(c).getUid());
            return null;
        });
        routes.put(att + "moments/protocolbuf/auth/delMoments", c -> {
            long id = c.body(PbAttention.PbDelMomentsReq.parser()).getId();
            PbAttention.PbMomentsInfo.Builder m = moments.get(id);
            if (m == null || m.getUid() != me(c).getUid()) throw new BizError(BAD_REQUEST, "not your moment");
            moments.remove(id);
            return null;
        });

        routes.put(fin + "wallet/protocolbuf/auth/getMyWallet",
                c -> PbFinance.PbMyWalletResp.newBuilder().setGold(gold.getOrDefault(me(c).getUid(), 0L)).build());
        Route productList = c -> PbFinance.PbChargeProductListResp.newBuilder().addAllChargeProd(products).build();
        routes.put(fin + "charge/protocolbuf/queryChargeProductList", productList);
        routes.put(fin + "charge/protocolbuf/queryHalf", productList);
        routes.put(fin + "charge/protocolbuf/queryPayTypeList", c -> PbFinance.PbPayTypeListResp.newBuilder()
                .addPayType(PbFinance.PbPayType.newBuilder().setId(1).setType(1).setName("Google Play"))
                .addPayType(PbFinance.PbPayType.newBuilder().setId(2).setType(2).setName("Card")).build());
        routes.put(fin + "paymentplatform/protocolbuf/auth/pay", c -> {
            PbFinance.PbPayReq req = c.body(PbFinance.PbPayReq.parser());
            boolean known = products.stream().anyMatch(p -> String.valueOf(p.getId()).equals(req.getChargeProdId())
                    || p.getThirdPartProductId().equals(req.getChargeProdId()));
            if (!known) throw new BizError(BAD_REQUEST, "no such product");
            long chargeId = ids.incrementAndGet();
            return PbFinance.PbPayResp.newBuilder().setChargeId(String.valueOf(chargeId))
                    .setUrl(req.getPayType() == 1 ? "" : url() + "/pay/" + chargeId).build();
        });
        // The purchase token comes from the billing stand-in, which never completes a purchase: nothing is credited.
        routes.put(fin + "paymentplatformcallback/protocolbuf/auth/googlePayCallBack", c -> {
            throw new BizError(BAD_REQUEST, "purchase not verified");
        });
        routes.put(fin + "tvWall/protocolbuf/auth/getRichmanWall", c -> PbFinance.PbRichmanWallResp.getDefaultInstance());
        routes.put(fin + "goods/charge/protocolbuf/auth/queryList", c -> PbFinance.PbQueryGoodsChageIdResp.newBuilder()
                .setChargeId(String.valueOf(c.body(PbFinance.PbQueryGoodsChageIdReq.parser()).getGoodsId())).build());
        routes.put(fin + "gift/protocolbuf/queryAllGift",
                c -> PbGift.PbQueryAllGiftResp.newBuilder().addAllGifts(gifts).build());
        routes.put(fin + "gift/protocolbuf/queryUserGiftBags", c -> PbGift.PbQueryUserGiftBagResp.getDefaultInstance());
        routes.put(fin + "gift/protocolbuf/auth/sendGift", c -> {
            PbGift.PbSendGiftReq req = c.body(PbGift.PbSendGiftReq.parser());
            PbGift.PbGiftInfo gift = gifts.stream().filter(g -> g.getId() == req.getGiftId()).findFirst().orElse(null);
            if (gift == null || req.getRecvUidsCount() == 0) throw new BizError(BAD_REQUEST, "no such gift");
            if (vipGifts.contains(gift.getId()) && !me(c).getNoble()) throw new BizError(NEEDS_VIP, "VIP only");
            long cost = (long) gift.getPrice() * Math.max(1, req.getGiftNum()) * req.getRecvUidsCount();
            long uid = me(c).getUid();
            if (gold.getOrDefault(uid, 0L) < cost) throw new BizError(INSUFFICIENT_BALANCE, "insufficient balance");
            gold.merge(uid, -cost, Long::sum);
            return PbGift.PbSendGiftResp.getDefaultInstance();
        });
        routes.put("/funchat-shop-service/goods/protocolbuf/queryList", c -> PbShop.PbGoodsInfoListResp.newBuilder()
                .addGoodsList(PbShop.PbGoodsInfo.newBuilder().setId(1).setGiftName("VIP 1 month").setPrice(999)
                        .setIcon("$").setShowPrice(9.99)).build());
        routes.put("/funchat-shop-service/vip/equity/queryList", c -> PbShop.PbVipEquityResp.getDefaultInstance());
        routes.put("/funchat-shop-service/decorate/protocolbuf/getUserWears", c -> PbShop.PbGetUserWearsResp.newBuilder()
                .setWearInfo(PbShop.PbDecorateWearInfo.newBuilder()
                        .setUid(c.body(PbShop.PbGetUserWearsReq.parser()).getUid())).build());
        routes.put("/funchat-shop-service/decorate/protocolbuf/queryUsersWears",
                c -> PbShop.PbQueryUsersWearsResp.getDefaultInstance());

        routes.put(call + "auth/sendInvite", c -> {
            PbPrivatecall.PbSendInvitedReq req = c.body(PbPrivatecall.PbSendInvitedReq.parser());
            PbUser.PbUserInfo.Builder callee = users.get(req.getBeInvitedUid());
            if (callee == null) throw new BizError(BAD_REQUEST, "no such user");
            long uid = me(c).getUid();
            if (gold.getOrDefault(uid, 0L) < CALL_PRICE) throw new BizError(INSUFFICIENT_BALANCE, "insufficient balance");
            return PbPrivatecall.PbSendInvitedResp.newBuilder().setPrivateCall(newCall(uid, callee.getUid(), req.getCallType()))
                    .setUserInfo(callUser(callee)).build();
        });
        routes.put(call + "auth/invitedOp", c -> {
            PbPrivatecall.PbInvitedOpReq req = c.body(PbPrivatecall.PbInvitedOpReq.parser());
            return callOp(req.getPrivateCallNo(), req.getOpType());
        });
        routes.put(call + "getPrivateCall", c -> PbPrivatecall.PbGetPrivateCallInviteStatusResp.newBuilder()
                .setInviteStatus(calls.containsKey(c.body(PbPrivatecall.PbGetPrivateCallInviteStatusReq.parser())
                        .getCallNo())).build());
        routes.put(call + "auth/checkPrivateCallCancel", c -> PbPrivatecall.PbCheckPrivateCallCancelResp.newBuilder()
                .setCancel(!calls.containsKey(c.body(PbPrivatecall.PbGetPrivateCallInviteStatusReq.parser())
                        .getCallNo())).build());
        routes.put(call + "auth/getPrivateCallUserInfo", c -> {
            PbUser.PbUserInfo.Builder u = users.get(c.body(PbPrivatecall.PbGetPrivateCallUserInfoReq.parser()).getUid());
            if (u == null) throw new BizError(BAD_REQUEST, "no such user");
            return PbPrivatecall.PbGetPrivateCallUserInfoResp.newBuilder().setUser(callUser(u)).build();
        });
        routes.put(call + "randomCalledAutoMsg", c -> PbPrivatecall.PbRandomCalledAutoMsgResp.getDefaultInstance());
        routes.put(call + "queryAllBodyShowConfigs", c -> PbPrivatecall.PbQueryAllBodyShowConfigResp.getDefaultInstance());
        routes.put(call + "getMatchButtonInfo", c -> PbPrivatecall.PbMatchButtonInfo.newBuilder()
                .setMatchNums(matchPool.size()).setFree(true).build());
        routes.put(call + "auth/joinMatchPool", c -> {
            matchPool.add(me(c).getUid());
            return PbPrivatecall.PbMatchPoolResp.getDefaultInstance();
        });
        routes.put(call + "auth/outMatchPool", c -> {
            matchPool.remove(me(c).getUid());
            return PbPrivatecall.PbMatchPoolResp.getDefaultInstance();
        });
        routes.put(call + "getShowNum", c -> null);
    }
}
