package com.talreza.happybuy.stub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for the maker's chain server (network/ApiRingSourceChain.java on TacticsRingSourceChian.host()),
 * which can't be had here: members (with an Atom wallet flag), their AT balance and records, and the partner
 * platforms. A member is reached with an access token from the shop server's new_user/getAsToken, exchanged
 * for a chain token. In memory, on the "chain" part of stubs/seed.json.
 */
public class ChainServer extends StubServer {
    /** Answered by at_exchange to a member with no Atom wallet. */
    public static final int NO_ATOM = 6001;
    private static final int PAGE = 10;
    /** chain token -> mid */
    private final Map<String, Integer> tokens = new HashMap<>();

    /** Starts on the port (0 = a free one), taking the access tokens the given shop server issues. */
    public static ChainServer start(int port, ShopServer shop) {
        ChainServer server = new ChainServer(shop);
        server.listen(port);
        return server;
    }

    private ChainServer(ShopServer shop) {
        super("chain");
        on("GET api/getMemberInfo", p -> {
            JsonObject grant = shop.redeem(p.get("access_token"));
            // An absent mobile and an empty one are the same: a member without a phone.
            String mobile = grant == null ? "" : Objects.toString(s(grant, "mobile"), "");
            if (grant == null || i(grant, "mid") != num(p, "mid", 0) || !mobile.equals(p.getOrDefault("mobile", ""))) {
                throw new Refusal(MISTRIAL, "授权已失效，请重新进入");
            }
            JsonObject m = find("members", "mid", i(grant, "mid"));
            if (m == null) {
                String name = !mobile.isEmpty() ? mobile : "member" + i(grant, "mid");
                m = obj("mid", i(grant, "mid"), "atom", false, "username", name, "avatar", "", "at", 0, "frozen_at", 0);
                state.getAsJsonArray("members").add(m);
            }
            String token = token();
            tokens.put(token, i(m, "mid"));
            return ok("成功", obj("token", token, "member", member(m), "platforms", state.get("platforms")));
        });
        on("GET api/user_data", p -> ok("成功", member(auth(p))));
        on("POST api/user_data", p -> {
            JsonObject m = auth(p);
            if (p.containsKey("name")) m.addProperty("username", p.get("name"));
            if (p.containsKey("tx")) m.addProperty("avatar", picture(p.get("tx")));
            return ok("修改成功", null);
        });
        on("GET api/at_list", p -> {
            int mid = i(auth(p), "mid"), type = num(p, "type", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : all("at_records")) {
                if (i(r, "mid") == mid && (type == 0 || (type == 1) == (d(r, "value") > 0))) rows.add(0, without(r, "mid"));
            }
            return ok("成功", obj("data", page(rows, num(p, "page", 1), PAGE)));
        });
        on("GET api/at_exchange", p -> {
            JsonObject m = auth(p);
            double amount;
            try {
                amount = Double.parseDouble(need(p, "num", "请输入兑换数量"));
            } catch (NumberFormatException e) {
                throw fail("兑换数量不正确");
            }
            if (!(amount > 0)) throw fail("兑换数量必须大于0");
            if (!m.get("atom").getAsBoolean()) throw new Refusal(NO_ATOM, "请先开通Atom钱包");
            if (amount > d(m, "at")) throw fail("可用AT不足");
            m.addProperty("at", round2(d(m, "at") - amount));
            state.getAsJsonArray("at_records").add(obj("mid", i(m, "mid"), "value", -amount, "time", now(), "msg", "兑换福利"));
            return ok("兑换成功", null);
        });
    }

    /** The member of a chain token issued by api/getMemberInfo. */
    private JsonObject auth(Map<String, String> p) {
        Integer mid = tokens.get(p.get("token"));
        if (mid == null) throw new Refusal(MISTRIAL, "登录已失效，请重新进入");
        return find("members", "mid", mid);
    }

    private static JsonObject member(JsonObject m) {
        return without(m, "mid", "atom");
    }
}
