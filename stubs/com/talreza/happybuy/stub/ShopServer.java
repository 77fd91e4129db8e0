package com.talreza.happybuy.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

/**
 * Stand-in for the maker's shop server (network/Api.java on TacticsApp.host()), which can't be had here:
 * accounts with SMS codes (printed, and readable through lastCode) and tokens, the catalogue, shops,
 * favourites, orders, addresses and regions, points, vouchers, notices, invitations, and the access token the
 * chain server (ChainServer) takes. In memory, on the "shop" part of stubs/seed.json.
 */
public class ShopServer extends StubServer {
    private static final int SIGN_SCORE = 10, SHOP_PAGE = 10, TOKEN_SECONDS = 7 * 86400;
    private static final String[] STATUS = {"待付款", "待发货", "已发货", "待评价"};
    /** The supplier of the home sections' goods: each section's 更多 (PlateAdapter) lists its goods. */
    private static final String HOME_SUPPLIER = "171650";
    private final Random random = new Random();
    /** phone#act -> code */
    private final Map<String, String> codes = new HashMap<>();
    /** token -> {user_id, expired_at} */
    private final Map<String, int[]> sessions = new HashMap<>();
    /** chain access token -> {mid, mobile} */
    private final Map<String, JsonObject> grants = new HashMap<>();

    public static ShopServer start(int port) {
        ShopServer server = new ShopServer();
        server.listen(port);
        return server;
    }

    /** The code last sent to the phone for the action (1 register, 2 login, 4 reset, 5 bind), or null. */
    public synchronized String lastCode(String phone, int act) {
        return codes.get(phone + "#" + act);
    }

    /** Takes a chain access token issued by new_user/getAsToken: {mid, mobile}, or null if unknown. */
    synchronized JsonObject redeem(String accessToken) {
        return accessToken == null ? null : grants.remove(accessToken);
    }

    private ShopServer() {
        super("shop");
        on("GET home/index", p -> ok("成功", home()));
        on("GET home/hot_search", p -> ok("成功", state.get("hot_words")));
        on("GET login/send_code", this::sendCode);
        on("POST login/register", this::register);
        on("POST user/reset", p -> {
            JsonObject u = byPhone(need(p, "mobile_phone", "请输入手机号"));
            if (u == null) throw fail("该手机号未注册");
            checkCode(s(u, "mobile_phone"), 4, p.get("captcha"));
            u.addProperty("password", need(p, "password", "请输入密码"));
            sessions.values().removeIf(t -> t[0] == i(u, "user_id"));
            return ok("密码已重置，请重新登录", null);
        });
        on("POST login/jiu_sign_in", this::login);
        on("GET login/get_info", p -> ok("成功", user(auth(p))));
        on("POST login/get_info", this::saveProfile);
        on("GET tbk/action_sign", this::sign);
        on("GET withdraw/certification", p -> {
            JsonObject u = auth(p);
            String name = need(p, "real_name", "请输入真实姓名"), card = need(p, "id_card", "请输入身份证号");
            if (!card.matches("\\d{17}[\\dXx]")) throw fail("身份证号格式不正确");
            if (i(u, "is_cert_status") == 1) throw fail("已完成实名认证");
            u.addProperty("real_name", name);
            u.addProperty("id_card", card);
            u.addProperty("is_cert_status", 1);
            return ok("认证成功", null);
        });
        on("GET category/goods_list", this::goodsList);
        on("GET category/get_list", this::categories);
        on("GET home/shops", this::shops);
        on("GET user/my_invite", p -> {
            JsonObject u = auth(p);
            List<JsonObject> invites = new ArrayList<>();
            for (JsonObject o : all("users")) {
                if (i(o, "inviter_id") == i(u, "user_id")) invites.add(obj("mobile_phone", s(o, "mobile_phone"), "reg_time", s(o, "reg_time"), "star", s(o, "star")));
            }
            return ok("成功", obj("my_invite_code", s(u, "invite_code"), "invites", invites));
        });
        on("GET new_user/notice", p -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject n : mine("notices", auth(p))) {
                JsonObject row = without(n, "user_id", "read");
                row.addProperty("is_read", i(n, "read") == 1 ? "已读" : "未读");
                list.add(row);
            }
            return ok("成功", obj("list", list));
        });
        on("GET new_user/my_points", p -> {
            JsonObject u = auth(p);
            return ok("成功", obj("integral", fmt(total("points", u, "integral")), "integral_list", ledger("points", u),
                    "points_district", state.get("points_district"), "points_trans", state.get("points_trans")));
        });
        on("GET newUser/my_voucher", p -> {
            JsonObject u = auth(p);
            return ok("成功", obj("list", fmt(total("vouchers", u, "voucher")), "vouchers_list", ledger("vouchers", u)));
        });
        on("GET new_user/my_collect", p -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : mine("collects", auth(p))) {
                JsonObject g = find("goods", "id", i(c, "goods_id"));
                list.add(obj("id", i(c, "id"), "goods_id", i(c, "goods_id"), "new_images", s(g, "images"), "name", s(g, "name"), "price", g.get("price")));
            }
            return ok("成功", obj("collects", list));
        });
        on("GET new_user/collect_remove", p -> {
            int id = i(auth(p), "user_id");
            List<String> ids = Arrays.asList(p.getOrDefault("ids", "").split(","));
            removeIf("collects", c -> i(c, "user_id") == id && ids.contains(s(c, "id")));
            return ok("删除成功", null);
        });
        on("GET new_user/consignee", p -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : mine("addresses", auth(p))) {
                JsonObject row = without(a, "user_id");
                for (String level : new String[]{"province", "city", "district"}) row.add(level + "_name", find("regions", "region_id", i(a, level)).get("region_name"));
                list.add(row);
            }
            return ok("成功", obj("user_address", list));
        });
        on("GET new_user/save_address", this::saveAddress);
        on("GET new_user/del_address", p -> {
            int id = i(auth(p), "user_id"), address = num(p, "address_id", 0);
            if (removeIf("addresses", a -> i(a, "user_id") == id && i(a, "address_id") == address) == 0) throw fail("地址不存在");
            return ok("删除成功", null);
        });
        on("GET new_user/getRegion", p -> {
            int parent = num(p, "parent_id", 0), type = num(p, "type", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject r : all("regions")) if (i(r, "parent_id") == parent && i(r, "type") == type && type <= 3) list.add(r);
            if (list.isEmpty()) throw fail("没有下级地区了");
            return ok("成功", obj("list", list));
        });
        on("GET new_user/getAsToken", p -> {
            JsonObject u = auth(p);
            String access = token();
            JsonObject grant = obj("mid", i(u, "user_id"), "mobile", s(u, "mobile_phone"));
            grants.put(access, grant);
            JsonObject reply = grant.deepCopy();
            reply.addProperty("access_token", access);
            return ok("成功", reply);
        });
        on("GET new_user/mobileBind", p -> {
            JsonObject u = auth(p);
            String phone = need(p, "mobile_phone", "请输入手机号");
            JsonObject other = byPhone(phone);
            if (other != null && other != u) throw fail("该手机号已被其他账号绑定");
            checkCode(phone, 5, p.get("captcha"));
            u.addProperty("mobile_phone", phone);
            u.addProperty("mobile_bind_status", 1);
            return ok("绑定成功", null);
        });
        on("GET myOrder/index", this::orders);
        on("GET myOrder/confirmDelivery", p -> {
            JsonObject o = order(auth(p), num(p, "id", 0));
            if (i(o, "status") != 102) throw fail("该订单不是待收货状态");
            o.addProperty("status", 103);
            o.addProperty("is_rate", 0);
            return ok("已确认收货", null);
        });
        on("GET order/info", p -> ok("成功", orderInfo(order(auth(p), num(p, "order_id", 0)))));
        on("GET recharge/get_pay_info", this::payInfo);
    }

    /** The user of a known, unexpired token; a given user_id must be that user's. */
    private JsonObject auth(Map<String, String> p) {
        int[] session = sessions.get(p.get("token"));
        if (session == null || session[1] < now() || num(p, "user_id", session[0]) != session[0]) {
            throw new Refusal(MISTRIAL, "登录已失效，请重新登录");
        }
        return find("users", "user_id", session[0]);
    }

    private JsonObject byPhone(String phone) {
        return find("users", "mobile_phone", phone);
    }

    private void checkCode(String phone, int act, String code) {
        if (code == null || !code.equals(codes.get(phone + "#" + act))) throw fail("验证码错误");
        codes.remove(phone + "#" + act);
    }

    private List<JsonObject> mine(String name, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : all(name)) if (i(o, "user_id") == i(user, "user_id")) list.add(o);
        return list;
    }

    private double total(String ledger, JsonObject user, String key) {
        double sum = 0;
        for (JsonObject o : mine(ledger, user)) sum += d(o, key);
        return round2(sum);
    }

    /** Ledger rows of the user, newest first. */
    private List<JsonObject> ledger(String name, JsonObject user) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : mine(name, user)) rows.add(0, without(o, "user_id"));
        return rows;
    }

    private static String fmt(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    /** The public User object, with its derived fields. */
    private JsonObject user(JsonObject u) {
        JsonObject out = without(u, "password", "inviter_id", "reg_time", "star", "last_sign", "real_name", "id_card");
        boolean signed = today().equals(s(u, "last_sign"));
        int unread = 0;
        for (JsonObject n : mine("notices", u)) unread += 1 - i(n, "read");
        double integral = total("points", u, "integral");
        out.addProperty("is_sign_status", signed ? 1 : 0);
        out.addProperty("is_sign", signed ? "已签到" : "签到");
        out.addProperty("is_cert", i(u, "is_cert_status") == 1 ? "已实名" : "未实名");
        out.addProperty("integral", integral);
        out.addProperty("user_points", fmt(integral));
        out.addProperty("voucher", total("vouchers", u, "voucher"));
        out.addProperty("no_notice", unread);
        return out;
    }

    private JsonObject sendCode(Map<String, String> p) {
        String phone = need(p, "mobile_phone", "请输入手机号");
        int act = num(p, "act", 0);
        if (!phone.matches("1\\d{10}")) throw fail("手机号格式不正确");
        if ((act == 1 || act == 5) && byPhone(phone) != null) throw fail("该手机号已注册");
        if ((act == 2 || act == 4) && byPhone(phone) == null) throw fail("该手机号未注册");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone + "#" + act, code);
        System.out.println("[ShopServer] SMS to " + phone + " (act " + act + "): " + code);
        return ok("验证码已发送", null);
    }

    private JsonObject register(Map<String, String> p) {
        String phone = need(p, "mobile_phone", "请输入手机号"), password = need(p, "password", "请输入密码");
        if (byPhone(phone) != null) throw fail("该手机号已注册");
        checkCode(phone, 1, p.get("captcha"));
        int id = nextId("users", "user_id");
        state.getAsJsonArray("users").add(obj("user_id", id, "user_name", phone, "password", password, "mobile_phone", phone,
                "mobile_bind_status", 1, "invite_code", String.format("HB%04d", id), "inviter_id", 0, "star", "0", "reg_time", clock(), "last_sign", ""));
        return ok("注册成功", null);
    }

    private JsonObject login(Map<String, String> p) {
        String name = need(p, "username", "请输入账号");
        JsonObject u;
        if ("mobile".equals(p.get("login_action"))) {
            u = byPhone(name);
            if (u == null) throw fail("该手机号未注册");
            checkCode(name, 2, p.get("captcha"));
        } else {
            u = byPhone(name);
            if (u == null) u = find("users", "user_name", name);
            if (u == null || !Objects.equals(s(u, "password"), p.get("password"))) throw fail("账号或密码错误");
        }
        String token = token();
        int now = now();
        sessions.put(token, new int[]{i(u, "user_id"), now + TOKEN_SECONDS});
        JsonObject user = user(u);
        return ok("登录成功", obj("token", token, "created_at", now, "expired_at", now + TOKEN_SECONDS, "bind_mobile", s(u, "mobile_phone"),
                "user", user, "no_notice", user.get("no_notice"), "is_partner", i(u, "group_id") > 0 ? 1 : 0, "is_sign", user.get("is_sign"),
                "is_cert", user.get("is_cert"), "is_cert_symbol", i(u, "is_cert_status")));
    }

    private JsonObject saveProfile(Map<String, String> p) {
        JsonObject u = auth(p);
        if (p.containsKey("educate")) u.addProperty("education", num(p, "educate", 0));
        if (p.containsKey("sex")) u.addProperty("sex", num(p, "sex", 0));
        for (String[] f : new String[][]{{"csdate", "birthday"}, {"wx", "weixin"}, {"address", "new_address"}}) {
            if (p.containsKey(f[0])) u.addProperty(f[1], p.get(f[0]));
        }
        if (p.containsKey("avatar")) u.addProperty("headimg", picture(p.get("avatar")));
        return ok("保存成功", null);
    }

    private JsonObject sign(Map<String, String> p) {
        JsonObject u = auth(p);
        if (today().equals(s(u, "last_sign"))) throw fail("今天已经签到过了");
        u.addProperty("last_sign", today());
        state.getAsJsonArray("points").add(obj("user_id", i(u, "user_id"), "integral_type", "签到", "msg", "每日签到", "time", clock(), "integral", SIGN_SCORE));
        return ok("签到成功", obj("score", String.valueOf(SIGN_SCORE), "sign_msg", "签到成功，获得" + SIGN_SCORE + "积分"));
    }

    /** The category and its ancestors, leaf first. */
    private List<JsonObject> catChain(int id) {
        List<JsonObject> chain = new ArrayList<>();
        for (JsonObject c = find("categories", "id", id); c != null; c = find("categories", "id", i(c, "parent_id"))) chain.add(c);
        return chain;
    }

    /** Whether the goods lies in (or under) one of the comma-separated categories. */
    private boolean inCats(JsonObject goods, String ids) {
        List<String> wanted = Arrays.asList(ids.split(","));
        for (JsonObject c : catChain(i(goods, "cat_id"))) if (wanted.contains(s(c, "id"))) return true;
        return false;
    }

    private boolean matches(JsonObject goods, String keyword) {
        if (s(goods, "name").contains(keyword)) return true;
        for (JsonObject c : catChain(i(goods, "cat_id"))) if (s(c, "name").contains(keyword)) return true;
        return false;
    }

    /**
     * Filters by supplier_id, then by cat_id (which takes precedence) or else keyword; sorts by "price_asc",
     * "price_desc", "at_asc", "at_desc", else (absent or "default") by sales, highest first; pages by count and page.
     */
    private JsonObject goodsList(Map<String, String> p) {
        String supplier = p.get("supplier_id"), cat = p.get("cat_id"), keyword = p.get("keyword"), sort = p.getOrDefault("sort", "default");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : all("goods")) {
            if (supplier != null && !supplier.equals(s(g, "supplier_id"))) continue;
            if (cat != null ? inCats(g, cat) : keyword == null || matches(g, keyword)) list.add(g);
        }
        String key = sort.startsWith("price_") ? "price" : sort.startsWith("at_") ? "at_price" : "sales";
        Comparator<JsonObject> by = Comparator.comparingDouble(g -> d(g, key));
        list.sort(sort.endsWith("_asc") ? by : by.reversed());
        return ok("成功", obj("goods", obj("data", page(list, num(p, "page", 1), num(p, "count", 16)))));
    }

    /** The first-level types, and the third-level types under current_type (default the first). */
    private JsonObject categories(Map<String, String> p) {
        List<JsonObject> parents = new ArrayList<>(), threes = new ArrayList<>();
        for (JsonObject c : all("categories")) if (i(c, "parent_id") == 0) parents.add(obj("id", i(c, "id"), "name", s(c, "name")));
        int current = num(p, "current_type", i(parents.get(0), "id"));
        for (JsonObject c : all("categories")) {
            List<JsonObject> chain = catChain(i(c, "id"));
            if (chain.size() == 3 && i(chain.get(2), "id") == current) threes.add(obj("name", s(c, "name"), "fid", s(c, "id"), "photos", s(c, "photos")));
        }
        return ok("成功", obj("parent_type", parents, "three_type", threes, "supplier_id", p.getOrDefault("supplier_id", "")));
    }

    /** Shops of a type (1 self-operated, 2 other merchants; 0 all) whose name holds the keyword, 10 a page. */
    private JsonObject shops(Map<String, String> p) {
        String keyword = p.get("keyword");
        int type = num(p, "type", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject shop : all("shops")) {
            if ((type == 0 || i(shop, "type") == type) && (keyword == null || s(shop, "supplier_name").contains(keyword))) list.add(shop);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject shop : page(list, num(p, "page", 1), SHOP_PAGE)) {
            JsonObject row = shop.deepCopy();
            row.addProperty("goods_num", all("goods").stream().filter(g -> s(shop, "id").equals(s(g, "supplier_id"))).count());
            rows.add(row);
        }
        return ok("成功", obj("lists", rows));
    }

    private boolean isChild(int region, int parent) {
        JsonObject r = find("regions", "region_id", region);
        return r != null && i(r, "parent_id") == parent;
    }

    private JsonObject saveAddress(Map<String, String> p) {
        JsonObject u = auth(p);
        String consignee = need(p, "consignee", "请输入收货人"), mobile = need(p, "mobile", "请输入手机号");
        int province = num(p, "province", 0), city = num(p, "city", 0), district = num(p, "district", 0), id = num(p, "address_id", 0);
        if (!isChild(province, 1) || !isChild(city, province) || !isChild(district, city)) throw fail("请选择所在地区");
        JsonObject a;
        if (id == 0) {
            a = obj("address_id", nextId("addresses", "address_id"), "user_id", i(u, "user_id"));
            state.getAsJsonArray("addresses").add(a);
        } else {
            a = find("addresses", "address_id", id);
            if (a == null || i(a, "user_id") != i(u, "user_id")) throw fail("地址不存在");
        }
        a.addProperty("consignee", consignee);
        a.addProperty("mobile", mobile);
        a.addProperty("province", province);
        a.addProperty("city", city);
        a.addProperty("district", district);
        a.addProperty("address", p.getOrDefault("address", ""));
        a.addProperty("email", p.getOrDefault("email", ""));
        return ok("保存成功", null);
    }

    private JsonObject order(JsonObject user, int id) {
        JsonObject o = find("orders", "id", id);
        if (o == null || i(o, "user_id") != i(user, "user_id")) throw fail("订单不存在");
        return o;
    }

    private static String status(JsonObject o) {
        return i(o, "status") == 103 && i(o, "is_rate") == 1 ? "已完成" : STATUS[i(o, "status") - 100];
    }

    private static double goodsAmount(JsonObject o) {
        double sum = 0;
        for (JsonElement e : o.getAsJsonArray("goods")) sum += d(e.getAsJsonObject(), "goods_price") * i(e.getAsJsonObject(), "goods_number");
        return sum;
    }

    /** Amounts of money as text with two decimals. */
    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    /** The user's orders, newest first, of one composite_status (100-103) or all, at most count. */
    private JsonObject orders(Map<String, String> p) {
        JsonObject u = auth(p);
        int status = num(p, "composite_status", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : mine("orders", u)) {
            if (status != 0 && i(o, "status") != status) continue;
            rows.add(obj("id", i(o, "id"), "supplier_name", s(o, "supplier_name"), "order_status", status(o), "composite_status", i(o, "status"),
                    "total_money", money(goodsAmount(o) + d(o, "shipping_fee")), "is_rate", i(o, "is_rate"), "goods", orderGoods(o, "images", "name")));
        }
        Collections.reverse(rows);
        return ok("成功", obj("orders", obj("data", page(rows, 1, num(p, "count", 16)))));
    }

    /** The order's goods lines with the goods' picture and name; the picture and spec keys differ by reply. */
    private List<JsonObject> orderGoods(JsonObject o, String imageKey, String specKey) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray("goods")) {
            JsonObject line = e.getAsJsonObject(), g = find("goods", "id", i(line, "goods_id"));
            lines.add(obj("goods_id", i(line, "goods_id"), imageKey, s(g, "images"), "goods_name", s(g, "name"), specKey, s(line, "name"),
                    "goods_number", i(line, "goods_number"), "goods_price", line.get("goods_price")));
        }
        return lines;
    }

    private JsonObject orderInfo(JsonObject o) {
        int count = 0;
        for (JsonElement e : o.getAsJsonArray("goods")) count += i(e.getAsJsonObject(), "goods_number");
        double total = goodsAmount(o) + d(o, "shipping_fee");
        return obj("id", i(o, "id"), "supplier_name", s(o, "supplier_name"), "order_status", status(o), "composite_status", i(o, "status"),
                "consignee", s(o, "consignee"), "mobile", s(o, "mobile"), "address", s(o, "address"), "pay_name", s(o, "pay_name"),
                "add_time", s(o, "add_time"), "goods_amount", money(goodsAmount(o)), "shipping_fee", money(d(o, "shipping_fee")), "goods_count", count,
                "total_money", money(total), "money_paid", money(i(o, "status") == 100 ? 0 : total),
                "order_goods", orderGoods(o, "goods_images", "specification_name"));
    }

    /** WeChat (type 1, the one entry of R.array.payment) app-pay parameters for an unpaid order of the user. */
    private JsonObject payInfo(Map<String, String> p) {
        JsonObject o = order(auth(p), num(p, "order_id", 0));
        if (i(o, "status") != 100) throw fail("该订单不是待付款状态");
        if (num(p, "type", 0) != 1) throw fail("不支持该支付方式");
        JsonObject wx = state.getAsJsonObject("wechat");
        String prepay = "wx" + token(), nonce = token(), time = String.valueOf(now());
        o.addProperty("pay_name", "微信支付");
        o.addProperty("prepay_id", prepay);
        String signed = "appid=" + s(wx, "appid") + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + s(wx, "partnerid")
                + "&prepayid=" + prepay + "&timestamp=" + time + "&key=" + s(wx, "key");
        return ok("成功", obj("appid", s(wx, "appid"), "partnerid", s(wx, "partnerid"), "prepayid", prepay, "package", "Sign=WXPay",
                "noncestr", nonce, "timestamp", time, "sign", md5(signed)));
    }

    private static String md5(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, hash));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject home() {
        JsonObject home = without(state.getAsJsonObject("home"), "sections");
        List<JsonObject> bySales = all("goods"), newest = all("goods");
        bySales.sort(Comparator.comparingDouble((JsonObject g) -> d(g, "sales")).reversed());
        Collections.reverse(newest);
        home.add("good", GSON.toJsonTree(cards(newest, 3)));
        home.add("products", GSON.toJsonTree(cards(bySales, 6)));
        for (Map.Entry<String, JsonElement> section : state.getAsJsonObject("home").getAsJsonObject("sections").entrySet()) {
            List<JsonObject> in = new ArrayList<>();
            for (JsonObject g : bySales) if (HOME_SUPPLIER.equals(s(g, "supplier_id")) && inCats(g, section.getValue().getAsString())) in.add(g);
            home.add(section.getKey(), GSON.toJsonTree(cards(in, 4)));
        }
        home.add("think_like", obj("data", page(bySales, 1, 6)));
        return home;
    }

    /** The first n goods as home cards: picture, goods page link (with a query), name. */
    private List<JsonObject> cards(List<JsonObject> goods, int n) {
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject g : page(goods, 1, n)) {
            cards.add(obj("src", s(g, "images"), "href", s(state, "web_host") + "index/info?id=" + i(g, "id"), "goods_name", s(g, "name")));
        }
        return cards;
    }
}
