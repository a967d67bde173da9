// Stand-in for the app's backend server, written for this project: the real server can't be had. A small
// HTTP server on 127.0.0.1 that takes the app's POSTed protobuf requests (a PbHttpBizReq envelope whose data
// is the inner request), keeps users, tickets, wallets, follows, moments, gifts, missions and calls in memory,
// and answers each path with a PbHttpBizResp computed from the request and that data.
package stub.backend;

import com.dc.pb.proto.PbActivity;
import com.dc.pb.proto.PbAttention;
import com.dc.pb.proto.PbBiznotice;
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

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.imageio.ImageIO;

public class BackendServer {
    public static final int OK = 200;
    public static final int NOT_LOGGED_IN = 402;
    public static final int INSUFFICIENT_BALANCE = -500001;
    public static final int NEEDS_VIP = -10000022;
    public static final int ACCOUNT_BLOCKED = -502;
    public static final int ACCOUNT_DELETED = -3000381;
    public static final int BAD_REQUEST = 400;
    public static final long NEW_USER_GOLD = 100;
    /** Coins a minute of a call costs: a video call, a voice call. */
    public static final int CALL_PRICE = 60, VOICE_PRICE = 30;
    public static final long MINUTE = 60_000;
    /** Matches a user may make free (without VIP); later ones need VIP and the coins for a minute. */
    public static final int FREE_MATCHES = 1;
    /** How long a new user's first-recharge offer lasts, in seconds (app setting first_recharge_limited_time). */
    public static final int FIRST_RECHARGE_SECONDS = 24 * 3600;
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
    /** Accepted calls: accept time (server clock) and minutes paid. */
    final Map<Long, long[]> billing = new HashMap<>();
    /** The server's clock runs this far ahead of the real one: tests let time pass (passTime). */
    long timeAhead;
    final Map<Long, Integer> matchesUsed = new HashMap<>();
    final Map<Long, String> childChannels = new HashMap<>();
    /** PGC (recorded) calls being watched: user -> anchor. */
    final Map<Long, Long> pgcWatching = new HashMap<>();
    final List<PbConfig.PbCountry> countries = new ArrayList<>();
    final List<PbGift.PbGiftInfo> gifts = new ArrayList<>();
    /** Gifts only VIP (noble) users may send: the Crown. */
    final Set<Long> vipGifts = new LinkedHashSet<>(Collections.singleton(3L));
    final List<PbFinance.PbChargeProd> products = new ArrayList<>();
    /** The charge product of each shop goods (the VIP subscription), by goods id. */
    final Map<Long, PbFinance.PbChargeProd> goodsProducts = new HashMap<>();
    /** The gifts the operator gave each user (the gift panel's bag): count by gift id. */
    final Map<Long, Map<Long, Integer>> bags = new HashMap<>();
    /** Actions a caller can show in a video call (queryAllBodyShowConfigs): name and the chat message it sends. */
    final Map<String, String> bodyShows = new LinkedHashMap<>();
    /** Small files the answers point at, served at url() + "/files/" + name. */
    final Map<String, byte[]> files = new HashMap<>();
    /** Daily tasks; status as the app reads it: 0 open, 1 claimed, 2 complete. */
    final List<PbUser.PbTaskInfo> tasks = new ArrayList<>();
    final Set<Long> matchPool = new LinkedHashSet<>();
    final List<PbNavigation.PbMenuBar.Builder> menuBars = new ArrayList<>();
    /** App settings by key (queryAppCommonConf); keys not here answer "". */
    final Map<String, String> appConfs = new HashMap<>(Map.of("match_pgc_second", "{\"min\":5,\"max\":8}"));

    public BackendServer() {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        seed();
        routes();
    }

    public synchronized BackendServer start() throws IOException {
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

    /** The user's VIP (noble) subscription starts or ends, as a purchase or its expiry does. */
    public synchronized void setVip(long uid, boolean vip) {
        users.get(uid).setNoble(vip);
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
                .setText(text).addImgs(fileUrl("moment.png")).setPulishDate(now()).setStatus(1));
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

    /** The operator gives the user gifts, which go to the user's bag. */
    public synchronized void giveGift(long uid, long giftId, int count) {
        bags.computeIfAbsent(uid, k -> new LinkedHashMap<>()).merge(giftId, count, Integer::sum);
    }

    public synchronized int inBag(long uid, long giftId) {
        return bags.getOrDefault(uid, Collections.emptyMap()).getOrDefault(giftId, 0);
    }

    public synchronized PbUser.PbUserInfo user(long uid) {
        PbUser.PbUserInfo.Builder u = users.get(uid);
        return u == null ? null : u.build();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api".length());
        if (path.startsWith("/files/")) {
            byte[] file = files.get(path.substring("/files/".length()));
            exchange.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
            try (OutputStream os = exchange.getResponseBody()) {
                if (file != null) os.write(file);
            }
            return;
        }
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
                billCalls();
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

    private String fileUrl(String name) {
        return url() + "/files/" + name;
    }

    /** A 48x48 PNG of one solid colour: the placeholder for each picture the answers name. */
    private static byte[] png(Color color) {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) image.setRGB(x, y, color.getRGB());
        return png(image);
    }

    private static byte[] png(BufferedImage image) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }

    /** The flag picture of the country with this abbreviation, "" for one not in the list. */
    private String flagOf(String abbreviation) {
        for (PbConfig.PbCountry c : countries) if (c.getAbbreviation().equals(abbreviation)) return c.getCountryPic();
        return "";
    }

    private static PbUser.PbUserInfo.Builder me(Call c) throws BizError {
        if (c.user == null) throw new BizError(NOT_LOGGED_IN, "not logged in");
        return c.user;
    }

    private PbUser.PbUserInfo.Builder anchor(long uid, String nick, int age, String country) {
        PbUser.PbUserInfo.Builder u = PbUser.PbUserInfo.newBuilder().setUid(uid).setAliasNo(ALIAS_BASE + uid).setNick(nick)
                .setAvatar(fileUrl("avatar.png")).setAge(age).setCountry(country).setCountryImg(flagOf(country))
                .setSex(PbUser.PbUserSex.PbUserSex_female).setRole(PbUser.PbUserRole.PbUserRole_anchor)
                .setOnlineStatus(1);
        users.put(uid, u);
        return u;
    }

    private void seed() {
        String[][] cs = {{"United States", "US", "1"}, {"India", "IN", "91"}, {"Philippines", "PH", "63"},
                {"Brazil", "BR", "55"}, {"Indonesia", "ID", "62"}, {"Mexico", "MX", "52"}};
        // Each country's flag is a placeholder of its own colour.
        Color[] flagColors = {new Color(0x1565C0), new Color(0xEF6C00), new Color(0xC62828), new Color(0x2E7D32),
                new Color(0xAD1457), new Color(0x00838F)};
        for (int i = 0; i < cs.length; i++) {
            files.put("flag-" + cs[i][1] + ".png", png(flagColors[i]));
            countries.add(PbConfig.PbCountry.newBuilder().setCountryName(cs[i][0]).setAbbreviation(cs[i][1])
                    .setRegionNo(Integer.parseInt(cs[i][2])).setCountryPic(fileUrl("flag-" + cs[i][1] + ".png")).build());
        }
        String[] nicks = {"Lina", "Maya", "Sofia", "Ana", "Rosa", "Iris"};
        for (int i = 0; i < nicks.length; i++) {
            long uid = 10001 + i;
            anchor(uid, nicks[i], 21 + i, cs[i % cs.length][1]);
            long id = ids.incrementAndGet();
            moments.put(id, PbAttention.PbMomentsInfo.newBuilder().setId(id).setUid(uid).setNick(nicks[i])
                    .setAge(21 + i).setSex(2).setOnlineStatus(1).setText("Hello from " + nicks[i])
                    .addImgs(fileUrl("moment.png")).setPulishDate(1700000000000L + id)
                    .setStatus(1));
        }
        String[] giftNames = {"Rose", "Heart", "Crown", "Car"};
        int[] prices = {1, 10, 50, 200};
        // Each gift's picture is a placeholder of its own colour.
        Color[] giftColors = {new Color(0xE53935), new Color(0xEC407A), new Color(0xFFB300), new Color(0x1E88E5)};
        for (int i = 0; i < giftNames.length; i++) {
            files.put("gift-" + (i + 1) + ".png", png(giftColors[i]));
            gifts.add(PbGift.PbGiftInfo.newBuilder().setId(i + 1).setName(giftNames[i])
                    .setImage(fileUrl("gift-" + (i + 1) + ".png")).setPrice(prices[i]).build());
        }
        int[] nums = {60, 300, 980, 2000};
        double[] amounts = {0.99, 4.99, 14.99, 29.99};
        for (int i = 0; i < nums.length; i++) {
            products.add(PbFinance.PbChargeProd.newBuilder().setId(String.valueOf(i + 1)).setType(1)
                    .setThirdPartProductId("gold_" + nums[i]).setPayAmount(amounts[i] * 100)
                    .setShowPayAmount(amounts[i] * 100).setGetNum(nums[i]).setRecommend(i == 1 ? "1" : "0").build());
        }
        // The first-recharge offer (type 5): the 300 pack at the price of the 60 one.
        products.add(PbFinance.PbChargeProd.newBuilder().setId("5").setType(5).setThirdPartProductId("first_gold_300")
                .setPayAmount(99).setShowPayAmount(499).setGetNum(300).build());
        // The app orders a goods' charge id as the store's product id as well.
        goodsProducts.put(1L, PbFinance.PbChargeProd.newBuilder().setId("vip_1_month").setThirdPartProductId("vip_1_month")
                .setPayAmount(999).setShowPayAmount(999).build());
        bodyShows.put("Wave", "waves at you");
        bodyShows.put("Dance", "dances for you");
        bodyShows.put("Blow a kiss", "blows you a kiss");
        files.put("task-rules.html", ("<html><body><h3>Daily missions</h3><p>Complete a mission, then claim its coins."
                + " Missions start again each day.</p></body></html>").getBytes(StandardCharsets.UTF_8));
        files.put("free-chat.mp4", new byte[]{0, 0, 0, 8, 'f', 't', 'y', 'p'});
        // Pictures the answers name: one solid colour each (users' avatars and moments, banners, actions and the
        // actions entrance, which the PAG player shows as a still picture, tasks, their rewards, pay types).
        Color[] colors = {Color.ORANGE, new Color(0x3F51B5), new Color(0x2E7D32), new Color(0x6A1B9A),
                new Color(0xF4511E), new Color(0x00897B), new Color(0xFDD835), new Color(0x43A047), new Color(0x5E35B1)};
        String[] pictures = {"video-action.png", "avatar.png", "moment.png", "banner.png", "video-action.pag",
                "task.png", "coin.png", "pay-1.png", "pay-2.png"};
        for (int i = 0; i < pictures.length; i++) {
            files.put(pictures[i], png(colors[i]));
        }
        // The video call's entrance to the actions (the operator's animation): a placeholder circle with its word.
        BufferedImage entrance = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = entrance.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(0xE65100));
        g.fillOval(0, 0, 96, 96);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 18));
        FontMetrics metrics = g.getFontMetrics();
        g.drawString("Actions", (96 - metrics.stringWidth("Actions")) / 2, (96 - metrics.getHeight()) / 2 + metrics.getAscent());
        g.dispose();
        files.put("video-action-entrance.pag", png(entrance));
        String[] menuNames = {"Home", "Moments", "Match", "Messages", "Me"};
        for (int i = 0; i < menuNames.length; i++) {
            menuBars.add(PbNavigation.PbMenuBar.newBuilder().setTypeValue(i + 1).setName(menuNames[i]).setSort(i)
                    .setState(PbNavigation.PbMenuBarState.PbPbMenuBarType_use).setExhibition(i == 0 ? 1 : 0));
        }
        String[] taskNames = {"Sign in today", "Make a video call", "Send a gift"};
        for (int i = 0; i < taskNames.length; i++) {
            tasks.add(PbUser.PbTaskInfo.newBuilder().setId(i + 1).setName(taskNames[i]).setIntegral(10 * (i + 1))
                    .setLogo(fileUrl("task.png")).setIntegralImg(fileUrl("coin.png"))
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
            giveGift(uid, 2, 2);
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

    /** An anchor's quick call reaches the user (pushed as quickCall); the user's acceptQuickCall starts it. */
    public synchronized PbPush.PbQuickPrivateCallNotice quickCall(long anchorUid, long uid, PbPrivatecall.PbPrivateCallType type) {
        PbPrivatecall.PbPrivateCallInfo info = newCall(anchorUid, uid, type);
        return PbPush.PbQuickPrivateCallNotice.newBuilder().setQuickId(info.getPrivateCallNo()).setCallType(type)
                .setPrice(info.getPrice()).setUser(users.get(anchorUid)).build();
    }

    /**
     * Time passes on the server by ms (its clock runs ahead of the real one); accepted calls are charged up to then.
     * Returns, by call number, the chatDisconnectCountdown push the payer's app receives while the balance covers
     * less than the call's next minute.
     */
    public synchronized Map<Long, PbPush.PbCurrencyNotEnoughNotice> passTime(long ms) {
        timeAhead += ms;
        billCalls();
        Map<Long, PbPush.PbCurrencyNotEnoughNotice> pushes = new HashMap<>();
        for (Map.Entry<Long, long[]> e : billing.entrySet()) {
            PbPrivatecall.PbPrivateCallInfo info = calls.get(e.getKey());
            if (gold.getOrDefault(info.getPayUid(), 0L) >= info.getPrice()) continue;
            long paidUntil = e.getValue()[0] + e.getValue()[1] * MINUTE;
            pushes.put(e.getKey(), PbPush.PbCurrencyNotEnoughNotice.newBuilder()
                    .setLessSecond((int) ((paidUntil - now() + 999) / 1000))
                    .setContent("Your balance is not enough for the next minute").build());
        }
        return pushes;
    }

    private long now() {
        return System.currentTimeMillis() + timeAhead;
    }

    /** Charges each accepted call's payer every minute started since the accept, at the call's price; a minute the balance can't pay ends the call. */
    private void billCalls() {
        for (Iterator<Map.Entry<Long, long[]>> it = billing.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Long, long[]> e = it.next();
            PbPrivatecall.PbPrivateCallInfo info = calls.get(e.getKey());
            long started = (now() - e.getValue()[0]) / MINUTE + 1;
            for (; e.getValue()[1] < started; e.getValue()[1]++) {
                if (gold.getOrDefault(info.getPayUid(), 0L) < info.getPrice()) {
                    calls.remove(e.getKey());
                    it.remove();
                    break;
                }
                gold.merge(info.getPayUid(), (long) -info.getPrice(), Long::sum);
            }
        }
    }

    private static int price(PbPrivatecall.PbPrivateCallType type) {
        return type == PbPrivatecall.PbPrivateCallType.PbPrivateCallType_voice ? VOICE_PRICE : CALL_PRICE;
    }

    /** A new call at its type's price; the side that is not an anchor pays. */
    private PbPrivatecall.PbPrivateCallInfo newCall(long uid, long calleeUid, PbPrivatecall.PbPrivateCallType type) {
        long payer = users.get(uid).getRole() == PbUser.PbUserRole.PbUserRole_anchor ? calleeUid : uid;
        PbPrivatecall.PbPrivateCallInfo info = PbPrivatecall.PbPrivateCallInfo.newBuilder()
                .setPrivateCallNo(ids.incrementAndGet()).setUid(uid).setBeInvitedUid(calleeUid)
                .setPayUid(payer).setCallType(type).setPrice(price(type)).build();
        calls.put(info.getPrivateCallNo(), info);
        return info;
    }

    /** Accept starts the call and charges its payer the first minute (billCalls charges the next ones); any other op ends it. */
    private PbPrivatecall.PbPrivateCallInfo callOp(long callNo, PbPrivatecall.PbPrivateCallOpType op) throws BizError {
        PbPrivatecall.PbPrivateCallInfo info = calls.get(callNo);
        if (info == null) throw new BizError(BAD_REQUEST, "no such call");
        if (op != PbPrivatecall.PbPrivateCallOpType.PbPrivateCallOpType_accept) {
            calls.remove(callNo);
            billing.remove(callNo);
            return info.toBuilder().setAnswering(false).build();
        }
        if (gold.getOrDefault(info.getPayUid(), 0L) < info.getPrice()) throw new BizError(INSUFFICIENT_BALANCE, "insufficient balance");
        gold.merge(info.getPayUid(), (long) -info.getPrice(), Long::sum);
        billing.put(callNo, new long[]{now(), 1});
        info = info.toBuilder().setAnswering(true).build();
        calls.put(callNo, info);
        return info;
    }

    private static PbPrivatecall.PbPrivateCallUserInfo callUser(PbUser.PbUserInfo.Builder u) {
        return PbPrivatecall.PbPrivateCallUserInfo.newBuilder().setUid(u.getUid()).setNick(u.getNick())
                .setAvatar(u.getAvatar()).setVideoPrice(CALL_PRICE).setVoicePrice(VOICE_PRICE).build();
    }

    private int freeMatchesLeft(long uid) {
        return FREE_MATCHES - matchesUsed.getOrDefault(uid, 0);
    }

    private PbNavigation.PbPageAnchorInfo anchorRow(PbUser.PbUserInfo.Builder u) {
        return PbNavigation.PbPageAnchorInfo.newBuilder().setUser(u).setAge(u.getAge()).setStar(5).setUid(u.getUid())
                .setNick(u.getNick()).setAvatar(u.getAvatar()).setStatus(u.getOnlineStatus())
                .setSex(u.getSexValue()).setCountryImg(u.getCountryImg()).build();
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
            // The video actions entrance is set per app package, the one that asks.
            Map<String, String> values = new HashMap<>(appConfs);
            values.put("woohu_app_urls", "{\"task_explain\":\"" + fileUrl("task-rules.html") + "\"}");
            values.put("new_video_action_entrance", "{\"" + c.env.getAppName() + "\":\"" + fileUrl("video-action-entrance.pag") + "\"}");
            values.put("first_recharge_limited_time", String.valueOf(FIRST_RECHARGE_SECONDS));
            // The first-recharge offer's saving on its shown price, e.g. "80% OFF".
            products.stream().filter(p -> p.getType() == 5 && p.getShowPayAmount() > 0).findFirst().ifPresent(p -> values.put(
                    "first_recharge_discount", Math.round(100 - 100 * p.getPayAmount() / p.getShowPayAmount()) + "% OFF"));
            PbConfig.PbQueryAppConfigResp.Builder r = PbConfig.PbQueryAppConfigResp.newBuilder();
            for (String k : c.body(PbConfig.PbQueryAppConfigReq.parser()).getKeysList()) r.putConfs(k, values.getOrDefault(k, ""));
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
            // The country the user picked (country is the device's).
            if (!info.getAppCountry().isEmpty()) u.setCountry(info.getAppCountry()).setAppCountry(info.getAppCountry());
            u.setCountryImg(flagOf(u.getCountry()));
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
        routes.put(user + "freeNoticeVideo/protocolbuf/queryVideo",
                c -> PbUser.PbFreeNoticeVideo.newBuilder().setUrl(fileUrl("free-chat.mp4")).build());
        routes.put(user + "intimacy/protocolbuf/getIntimacy", c -> PbUser.PbGetIntimacyResp.getDefaultInstance());
        routes.put(user + "task/protocolbuf/queryStatus", c -> {
            Set<Long> claimed = c.user == null ? Collections.emptySet()
                    : claimedTasks.getOrDefault(c.user.getUid(), Collections.emptySet());
            PbUser.PbQueryTaskStatusResp.Builder r = PbUser.PbQueryTaskStatusResp.newBuilder();
            for (PbUser.PbTaskInfo t : tasks) {
                // Each task asks for one of its kind: a complete or claimed one has made it.
                int progress = t.getStatus() == 0 ? 0 : 1;
                PbUser.PbTaskInfo.Builder b = t.toBuilder().addSubdivisions(PbUser.PbTaskSubdivision.newBuilder()
                        .setProgress(progress).setCondition(1));
                r.addDaily(claimed.contains(t.getId()) ? b.setStatus(1).build() : b.build());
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
        routes.put(user + "user/protocolbuf/auth/updateChildChannel", c -> {
            childChannels.put(me(c).getUid(), c.body(PbUser.PbUpdateChildChannelReq.parser()).getChildChannel());
            return null;
        });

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
                        .newBuilder().setId(1).setPicUrl(fileUrl("banner.png")).setRouterValue("recharge")));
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
                String avatar = users.containsKey(m.getUid()) ? users.get(m.getUid()).getAvatar() : "";
                r.addRows(m.clone().setAvatar(avatar.isEmpty() ? fileUrl("avatar.png") : avatar).setLikedNum(l.size())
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
                .addPayType(PbFinance.PbPayType.newBuilder().setId(1).setType(1).setName("Google Play").setLogo(fileUrl("pay-1.png")))
                .addPayType(PbFinance.PbPayType.newBuilder().setId(2).setType(2).setName("Card").setLogo(fileUrl("pay-2.png"))).build());
        routes.put(fin + "paymentplatform/protocolbuf/auth/pay", c -> {
            PbFinance.PbPayReq req = c.body(PbFinance.PbPayReq.parser());
            boolean known = Stream.concat(products.stream(), goodsProducts.values().stream())
                    .anyMatch(p -> String.valueOf(p.getId()).equals(req.getChargeProdId())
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
        routes.put(fin + "goods/charge/protocolbuf/auth/queryList", c -> {
            PbFinance.PbChargeProd p = goodsProducts.get(c.body(PbFinance.PbQueryGoodsChageIdReq.parser()).getGoodsId());
            if (p == null) throw new BizError(BAD_REQUEST, "no such goods");
            return PbFinance.PbQueryGoodsChageIdResp.newBuilder().setChargeId(p.getId()).build();
        });
        routes.put(fin + "gift/protocolbuf/queryAllGift",
                c -> PbGift.PbQueryAllGiftResp.newBuilder().addAllGifts(gifts).build());
        routes.put(fin + "gift/protocolbuf/queryUserGiftBags", c -> {
            PbGift.PbQueryUserGiftBagResp.Builder r = PbGift.PbQueryUserGiftBagResp.newBuilder();
            for (PbGift.PbGiftInfo g : gifts) {
                int held = c.user == null ? 0 : inBag(c.user.getUid(), g.getId());
                if (held > 0) r.addGiftBags(g.toBuilder().setNum(held));
            }
            return r.build();
        });
        routes.put(fin + "gift/protocolbuf/auth/sendGift", c -> {
            PbGift.PbSendGiftReq req = c.body(PbGift.PbSendGiftReq.parser());
            PbGift.PbGiftInfo gift = gifts.stream().filter(g -> g.getId() == req.getGiftId()).findFirst().orElse(null);
            if (gift == null || req.getRecvUidsCount() == 0) throw new BizError(BAD_REQUEST, "no such gift");
            if (vipGifts.contains(gift.getId()) && !me(c).getNoble()) throw new BizError(NEEDS_VIP, "VIP only");
            int count = Math.max(1, req.getGiftNum()) * req.getRecvUidsCount();
            long uid = me(c).getUid();
            // Any other source than gold sends gifts from the bag.
            if (req.getGiftSource() != PbGift.PbGiftSource.PbGiftSource_gold) {
                if (inBag(uid, gift.getId()) < count) throw new BizError(BAD_REQUEST, "not in the bag");
                giveGift(uid, gift.getId(), -count);
                return PbGift.PbSendGiftResp.getDefaultInstance();
            }
            long cost = (long) gift.getPrice() * count;
            if (gold.getOrDefault(uid, 0L) < cost) throw new BizError(INSUFFICIENT_BALANCE, "insufficient balance");
            gold.merge(uid, -cost, Long::sum);
            return PbGift.PbSendGiftResp.getDefaultInstance();
        });
        routes.put("/funchat-shop-service/goods/protocolbuf/queryList", c -> PbShop.PbGoodsInfoListResp.newBuilder()
                .addGoodsList(PbShop.PbGoodsInfo.newBuilder().setId(1).setGiftName("VIP 1 month").setPrice(999)
                        .setIcon("$").setShowPrice(9.99)).build());
        // The VIP dialog's banner pages, by the scene types the app opens them with.
        routes.put("/funchat-shop-service/vip/equity/queryList", c -> {
            String[] equities = {"VIP bubbles", "VIP mark", "Post moments", "Answer 1v1 video", "Free messages"};
            PbShop.PbVipEquityResp.Builder r = PbShop.PbVipEquityResp.newBuilder();
            for (int i = 0; i < equities.length; i++) {
                r.addEquity(PbShop.PbVipEquity.newBuilder().setEquity(equities[i]).setPicUrl(fileUrl("banner.png")).setType(i + 1));
            }
            return r.build();
        });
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
            if (gold.getOrDefault(uid, 0L) < price(req.getCallType())) throw new BizError(INSUFFICIENT_BALANCE, "insufficient balance");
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
        routes.put(call + "queryAllBodyShowConfigs", c -> {
            PbPrivatecall.PbQueryAllBodyShowConfigResp.Builder r = PbPrivatecall.PbQueryAllBodyShowConfigResp.newBuilder();
            bodyShows.forEach((name, msg) -> r.addConfigs(PbPrivatecall.PbBodyShowConfig.newBuilder().setShowName(name)
                    .setShowImg(fileUrl("video-action.png")).setShowPag(fileUrl("video-action.pag")).setShowMsg(msg)));
            return r.build();
        });
        // An action shown to the other side of the user's answered call.
        routes.put(call + "auth/bodyShow", c -> {
            PbPrivatecall.PbBodyShowReq req = c.body(PbPrivatecall.PbBodyShowReq.parser());
            long uid = me(c).getUid();
            boolean inCall = calls.values().stream().anyMatch(i -> i.getAnswering()
                    && (i.getUid() == uid && i.getBeInvitedUid() == req.getRelationUid()
                    || i.getBeInvitedUid() == uid && i.getUid() == req.getRelationUid()));
            if (!inCall || !bodyShows.containsValue(req.getShowMsg())) throw new BizError(BAD_REQUEST, "no such call or action");
            return null;
        });
        // The entrance shows the avatars of the online anchors a match may reach.
        routes.put(call + "getMatchButtonInfo", c -> PbPrivatecall.PbPrivateCallMatchButtonResp.newBuilder()
                .setMatchNums(matchPool.size()).setFree(c.user != null && freeMatchesLeft(c.user.getUid()) > 0)
                .addAllAvatars(users.values().stream().filter(u -> u.getOnlineStatus() == 1
                        && u.getRole() == PbUser.PbUserRole.PbUserRole_anchor).limit(3).map(u -> u.getAvatar())
                        .collect(Collectors.toList())).build());
        // Past the free matches, matching needs VIP and the coins for a minute of video.
        routes.put(call + "auth/joinMatchPool", c -> {
            PbUser.PbUserInfo.Builder u = me(c);
            if (freeMatchesLeft(u.getUid()) <= 0 && !u.getNoble()) throw new BizError(NEEDS_VIP, "matching needs VIP");
            if (freeMatchesLeft(u.getUid()) <= 0 && gold.getOrDefault(u.getUid(), 0L) < CALL_PRICE) {
                throw new BizError(INSUFFICIENT_BALANCE, "insufficient balance");
            }
            matchPool.add(u.getUid());
            return PbPrivatecall.PbMatchPoolResp.getDefaultInstance();
        });
        routes.put(call + "auth/outMatchPool", c -> {
            matchPool.remove(me(c).getUid());
            return PbPrivatecall.PbMatchPoolResp.getDefaultInstance();
        });
        // A match that timed out gets an online anchor's recorded (PGC) video call, free while a free match is left.
        routes.put(call + "auth/pgcCall", c -> {
            long uid = me(c).getUid();
            PbUser.PbUserInfo.Builder anchor = users.values().stream().filter(u -> u.getOnlineStatus() == 1
                    && u.getRole() == PbUser.PbUserRole.PbUserRole_anchor).findFirst().orElse(null);
            if (anchor == null) throw new BizError(BAD_REQUEST, "no anchor online");
            boolean free = freeMatchesLeft(uid) > 0;
            if (free) matchesUsed.merge(uid, 1, Integer::sum);
            PbPrivatecall.PbPrivateCallInfo info = PbPrivatecall.PbPrivateCallInfo.newBuilder()
                    .setPrivateCallNo(ids.incrementAndGet()).setUid(anchor.getUid()).setBeInvitedUid(uid).setPayUid(uid)
                    .setCallType(PbPrivatecall.PbPrivateCallType.PbPrivateCallType_callVideo).setPrice(CALL_PRICE)
                    .setFreeChance(free).build();
            return PbPrivatecall.PbSendInvitedResp.newBuilder().setPrivateCall(info).setUserInfo(callUser(anchor)
                    .toBuilder().setCallVideo("https://video.invalid/pgc/" + anchor.getUid() + ".mp4")).build();
        });
        routes.put(call + "auth/pgcCallAccept", c -> {
            long pgcUid = c.body(PbPrivatecall.PbPrivateCallPGCAcceptReq.parser()).getPgcUid();
            PbUser.PbUserInfo.Builder anchor = users.get(pgcUid);
            if (anchor == null || anchor.getRole() != PbUser.PbUserRole.PbUserRole_anchor) {
                throw new BizError(BAD_REQUEST, "no such anchor");
            }
            pgcWatching.put(me(c).getUid(), pgcUid);
            return null;
        });
        routes.put(call + "auth/pgcCallStop", c -> {
            long pgcUid = c.body(PbPrivatecall.PbPrivateCallPGCAcceptReq.parser()).getPgcUid();
            if (!Long.valueOf(pgcUid).equals(pgcWatching.remove(me(c).getUid()))) {
                throw new BizError(BAD_REQUEST, "no such PGC call");
            }
            return null;
        });
        routes.put(call + "auth/acceptQuickCall", c -> {
            long quickId = c.body(PbPrivatecall.PbAcceptQuickCallReq.parser()).getQuickId();
            PbPrivatecall.PbPrivateCallInfo info = calls.get(quickId);
            if (info == null || info.getBeInvitedUid() != me(c).getUid()) throw new BizError(BAD_REQUEST, "no such quick call");
            return PbPrivatecall.PbSendInvitedResp.newBuilder().setPrivateCall(
                    callOp(quickId, PbPrivatecall.PbPrivateCallOpType.PbPrivateCallOpType_accept))
                    .setUserInfo(callUser(users.get(info.getUid()))).build();
        });
        // A call's room is its number: both sides are in it once the call is accepted, the caller alone before.
        routes.put("/funchat-biz-notice/zego/protocolbuf/auth/queryRoomUserNum", c -> {
            PbPrivatecall.PbPrivateCallInfo info = calls.get(c.body(PbBiznotice.PbZegoRoomUserNumReq.parser()).getRoomId());
            return PbBiznotice.PbZegoRoomUserNumResp.newBuilder()
                    .setUserNum(info == null ? 0 : info.getAnswering() ? 2 : 1).build();
        });
        // A PGC anchor's automatic message to the user, which the server sends on over IM.
        routes.put("/funchat-biz-notice/bizMsg/protocolbuf/auth/sendTextMsg", c -> {
            PbBiznotice.PbSendBizTextMsgReq req = c.body(PbBiznotice.PbSendBizTextMsgReq.parser());
            if (!users.containsKey(req.getSendUid()) || req.getContent().isEmpty()) {
                throw new BizError(BAD_REQUEST, "no such sender or empty text");
            }
            return null;
        });
        routes.put(call + "getShowNum", c -> null);
    }
}
