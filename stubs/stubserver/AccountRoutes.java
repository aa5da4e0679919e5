// Part of the stub server (stand-in for the app's backend): register, SMS codes, password reset, the
// room tree, family members, profile edit, owner verification, coupon count and the upload token.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

class AccountRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** 七牛上传凭证的签名密钥, 每次启动新生成 */
    static final byte[] UPLOAD_SECRET = new byte[20];

    static void register(StubServer s) {
        Db db = s.db;
        RANDOM.nextBytes(UPLOAD_SECRET);
        // 楼栋 -> 单元 -> 房号, 叶子的roomNo即注册时的userNo
        s.on("datacenter/api/register/selectRoomInfoTree", c -> {
            Map<String, JsonObject> buildings = new LinkedHashMap<>();
            Map<String, JsonObject> units = new LinkedHashMap<>();
            for (JsonObject room : db.where("rooms", "apartmentId", c.str("apartmentId"))) {
                String b = room.get("building").getAsString();
                String u = b + "-" + room.get("unit").getAsString();
                JsonObject building = buildings.computeIfAbsent(b, k -> node(room, b + "栋", false));
                JsonObject unit = units.computeIfAbsent(u, k -> {
                    JsonObject n = node(room, room.get("unit").getAsString() + "单元", true);
                    building.getAsJsonArray("children").add(n);
                    return n;
                });
                JsonObject leaf = room.deepCopy();
                leaf.remove("ownerBirth");
                unit.getAsJsonArray("children").add(leaf);
            }
            JsonArray out = new JsonArray();
            buildings.values().forEach(out::add);
            return out;
        });
        // 验证码: codeType 0 注册, 3 找回密码; 短信发不出去, 验证码同时在data中返回.
        // 注册页读msg, 故验证码与注册失败时同商城接口也带msg
        MallRoutes.on(s, "datacenter/api/register/sendVerificationCode", c -> {
            String phone = c.str("userPhone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw new StubServer.Fail("请填写正确手机号");
            }
            int codeType = c.num("codeType", 0);
            JsonObject user = db.find("users", "userMobile", phone);
            if (codeType == 0 && user != null) {
                throw new StubServer.Fail("该手机号已注册");
            }
            if (codeType == 3 && user == null) {
                throw new StubServer.Fail("该手机号未注册");
            }
            db.table("smsCodes").removeIf(r -> Db.same(r.get("userPhone"), phone) && Db.same(r.get("codeType"), codeType));
            JsonObject code = new JsonObject();
            code.addProperty("userPhone", phone);
            code.addProperty("codeType", codeType);
            code.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
            code.addProperty("createTime", Db.now());
            db.insert("smsCodes", null, code);
            return code.get("code").getAsString();
        });
        MallRoutes.on(s, "datacenter/api/register/register", c -> {
            String phone = c.str("userMobile");
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw new StubServer.Fail("请填写正确手机号");
            }
            if (db.find("users", "userMobile", phone) != null) {
                throw new StubServer.Fail("该手机号已注册");
            }
            if (c.str("userPwd") == null || c.str("userPwd").isEmpty()) {
                throw new StubServer.Fail("请填写密码");
            }
            JsonObject user = new JsonObject();
            user.addProperty("userId", db.newId());
            user.addProperty("userMobile", phone);
            user.addProperty("userAccount", phone);
            user.addProperty("userPwd", c.str("userPwd"));
            user.addProperty("userName", c.str("userName"));
            user.addProperty("userRealName", c.str("userName"));
            user.addProperty("userNickName", c.str("userNickName"));
            user.addProperty("registerType", c.num("registerType", 0));
            user.addProperty("createTime", Db.now());
            if (c.num("registerType", 0) == 1) {
                // 邀请码注册: 家人邀请时发给该手机号的邀请码
                JsonObject invite = null;
                for (JsonObject r : db.where("invites", "invitePhone", phone)) {
                    if (Db.same(r.get("inviteCode"), c.str("inviteCode"))) {
                        invite = r;
                    }
                }
                if (invite == null) {
                    throw new StubServer.Fail("邀请码错误");
                }
                JsonObject inviter = LoginRoutes.user(db, invite.get("userId").getAsString());
                user.addProperty("apartmentId", inviter.get("apartmentId").getAsString());
                user.addProperty("userNo", inviter.get("userNo").getAsString());
                user.addProperty("userCategory", 2);
                user.addProperty("verificationTag", inviter.get("verificationTag").getAsInt() == 2 ? 2 : 0);
                db.table("invites").remove(invite);
            } else {
                JsonObject room = room(db, c.str("apartmentId"), c.str("userNo"));
                checkCode(db, phone, 0, c.str("verificationCode"));
                user.addProperty("apartmentId", c.str("apartmentId"));
                user.addProperty("userNo", room.get("roomNo").getAsString());
                user.addProperty("userBirth", c.str("userBirth"));
                // 房屋还没有业主时注册者为业主, 否则为家属; 都要再验证
                boolean hasOwner = false;
                for (JsonObject u : roomUsers(db, c.str("apartmentId"), c.str("userNo"))) {
                    hasOwner |= u.get("userCategory").getAsInt() == 0;
                }
                user.addProperty("userCategory", hasOwner ? 2 : 0);
                user.addProperty("verificationTag", 0);
            }
            JsonObject apartment = db.find("apartments", "apartmentId", user.get("apartmentId").getAsString());
            if (apartment == null) {
                throw new StubServer.Fail("小区不存在");
            }
            user.addProperty("apartmentName", apartment.get("apartmentName").getAsString());
            user.addProperty("apartmentTel", apartment.get("apartmentTel").getAsString());
            user.add("toWorkTime", apartment.get("toWorkTime"));
            user.add("offWorkTime", apartment.get("offWorkTime"));
            user.add("wekerRoomNo", user.get("userNo"));
            for (JsonObject type : db.table("serviceTypes")) {
                int category = type.get("categoryId").getAsInt();
                String key = category == 5 ? "complainTypeId" : category == 8 ? "parkingSafetyTypeId" : category == 9 ? "environmentalTypeId" : null;
                if (key != null && Db.same(type.get("apartmentId"), user.get("apartmentId").getAsString())) {
                    user.addProperty(key, type.get("id").getAsString());
                }
            }
            user.addProperty("carplace", false);
            user.addProperty("showHousekeeping", false);
            return db.insert("users", null, user);
        });
        s.on("datacenter/api/user/reset", c -> {
            JsonObject user = db.find("users", "userMobile", c.str("phoneNo"));
            if (user == null) {
                throw new StubServer.Fail("该手机号未注册");
            }
            if (!Db.same(user.get("apartmentId"), c.str("apartmentId"))) {
                throw new StubServer.Fail("您不是该小区的住户");
            }
            checkCode(db, c.str("phoneNo"), 3, c.str("verificationCode"));
            user.addProperty("userPwd", c.str("pwd"));
            return user;
        });
        s.on("datacenter/api/dcBasicsUser/getMyFamilyVos", c -> {
            JsonObject me = LoginRoutes.user(db, c.str("userId"));
            JsonObject owner = null;
            JsonArray family = new JsonArray();
            for (JsonObject u : roomUsers(db, me.get("apartmentId").getAsString(), str(me, "userNo"))) {
                if (owner == null && u.get("userCategory").getAsInt() == 0) {
                    owner = u;
                } else {
                    family.add(u);
                }
            }
            JsonObject out = new JsonObject();
            out.add("ownerUser", owner == null ? me : owner);
            out.add("familyUsers", family);
            return out;
        });
        // 邀请家人: 邀请码发到对方手机, 对方用邀请码注册
        s.on("datacenter/api/dcBasicsUser/sendInvitedRecord", c -> {
            JsonObject me = owner(db, c.str("userId"));
            if (c.str("inviteUserName") == null || c.str("inviteUserName").isEmpty()) {
                throw new StubServer.Fail("请填写邀请人姓名");
            }
            String phone = c.str("invitePhone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw new StubServer.Fail("请填写正确手机号");
            }
            if (db.find("users", "userMobile", phone) != null) {
                throw new StubServer.Fail("该手机号已注册");
            }
            db.table("invites").removeIf(r -> Db.same(r.get("invitePhone"), phone));
            JsonObject invite = new JsonObject();
            invite.addProperty("userId", me.get("userId").getAsString());
            invite.addProperty("inviteUserName", c.str("inviteUserName"));
            invite.addProperty("invitePhone", phone);
            invite.addProperty("inviteCode", String.format("%06d", RANDOM.nextInt(1000000)));
            invite.addProperty("createTime", Db.now());
            db.insert("invites", "inviteId", invite);
            return null;
        });
        s.on("datacenter/api/dcBasicsUser/updateFamilyCategory", c -> {
            JsonObject me = owner(db, c.str("userId"));
            JsonObject member = LoginRoutes.user(db, c.str("familyUserId"));
            if (!roomUsers(db, me.get("apartmentId").getAsString(), str(me, "userNo")).contains(member)) {
                throw new StubServer.Fail("该用户不是您的家人");
            }
            if (member.get("userCategory").getAsInt() == 0) {
                throw new StubServer.Fail("您不能修改业主");
            }
            if ("Y".equals(c.str("isdel"))) {
                member.addProperty("isdel", "Y");
            } else {
                member.addProperty("userCategory", c.num("userCategory", 2));
            }
            return null;
        });
        s.on("coreservice/api/shopCommerceCouponUser/getUserCouponVo", c -> {
            int unused = 0;
            for (JsonObject coupon : db.where("coupons", "userId", c.str("userId"))) {
                if (coupon.get("status").getAsInt() == 0) {
                    unused++;
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("unusedCount", unused);
            return out;
        });
        s.on("datacenter/api/dcBasicsUser/updateDcBasicsUserVo", c -> {
            JsonObject user = LoginRoutes.user(db, c.str("userId"));
            for (String field : new String[]{"ageGroup", "userSex", "userNickName", "userImg"}) {
                if (c.str(field) != null) {
                    user.addProperty(field, c.str(field));
                }
            }
            user.addProperty("lastModTime", Db.now());
            return user;
        });
        // 业主验证: 房屋登记的业主生日(MMDD)相符即验证通过, 不符为验证未通过
        s.on("datacenter/api/dcBasicsUser/autoVerifyn", c -> {
            JsonObject user = LoginRoutes.user(db, c.str("userId"));
            JsonObject room = room(db, c.str("apartmentId"), c.str("roomNo"));
            if (user.get("verificationTag").getAsInt() != 2) {
                user.addProperty("verificationTag", Db.same(room.get("ownerBirth"), c.str("identityCardMin")) ? 2 : 3);
            }
            return user;
        });
        // 七牛上传凭证: accessKey:sign:encodedPutPolicy
        s.on("nacityhome/api/vendor/qn-token", c -> {
            JsonObject policy = new JsonObject();
            policy.addProperty("scope", "images");
            policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
            Base64.Encoder b64 = Base64.getUrlEncoder();
            String encoded = b64.encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
            try {
                Mac mac = Mac.getInstance("HmacSHA1");
                mac.init(new SecretKeySpec(UPLOAD_SECRET, "HmacSHA1"));
                // The token is signed with this run's random UPLOAD_SECRET under the access key
                // name stubserver, so Qiniu itself could not verify it. Only its layout matches
                // Qiniu's: URL-safe Base64 of the policy, HMAC-SHA1 over that encoded text, and a
                // deadline in Unix seconds one hour ahead.
                return "stubserver:" + b64.encodeToString(mac.doFinal(encoded.getBytes(StandardCharsets.UTF_8))) + ":" + encoded;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private static JsonObject node(JsonObject room, String name, boolean unit) {
        JsonObject n = new JsonObject();
        n.addProperty("roomNo", name);
        n.add("apartmentId", room.get("apartmentId"));
        n.add("building", room.get("building"));
        if (unit) {
            n.add("unit", room.get("unit"));
        }
        n.add("children", new JsonArray());
        return n;
    }

    static JsonObject room(Db db, String apartmentId, String roomNo) {
        for (JsonObject room : db.where("rooms", "apartmentId", apartmentId)) {
            if (Db.same(room.get("roomNo"), roomNo)) {
                return room;
            }
        }
        throw new StubServer.Fail("请选择房号");
    }

    /** 同一房屋的住户(已删除的家人除外) */
    static List<JsonObject> roomUsers(Db db, String apartmentId, String roomNo) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : db.where("users", "apartmentId", apartmentId)) {
            if (roomNo != null && Db.same(u.get("userNo"), roomNo) && !"Y".equals(str(u, "isdel"))) {
                out.add(u);
            }
        }
        return out;
    }

    private static JsonObject owner(Db db, String userId) {
        JsonObject me = LoginRoutes.user(db, userId);
        if (me.get("userCategory").getAsInt() != 0) {
            throw new StubServer.Fail("只有业主可以管理家人");
        }
        return me;
    }

    private static void checkCode(Db db, String phone, int codeType, String code) {
        for (JsonObject r : db.where("smsCodes", "userPhone", phone)) {
            if (Db.same(r.get("codeType"), codeType) && Db.same(r.get("code"), code)) {
                db.table("smsCodes").remove(r);
                return;
            }
        }
        throw new StubServer.Fail("验证码错误");
    }

    static String str(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : null;
    }
}
