// Part of the stub server (stand-in for the app's backend): a user's addresses, added, edited,
// made default or deleted through one path.
package stubserver;

import com.google.gson.JsonObject;

class AddressRoutes {
    private static final String[] FIELDS = {"userName", "identityCard", "userMobile", "userRegion", "userAddressDetail"};
    /** 新增时必填; 商城的新增地址页不填身份证号 */
    private static final String[] REQUIRED = {"userName", "userMobile", "userRegion", "userAddressDetail"};

    static void register(StubServer s) {
        Db db = s.db;
        // 有userAddressId为修改(isdel为Y删除, isDefault为Y设为默认), 否则新增
        s.on("datacenter/api/dcBasicsUser/updateOrInsertDcUserAddressVo", c -> {
            JsonObject address;
            if (c.str("userAddressId") != null && !c.str("userAddressId").isEmpty()) {
                address = db.find("addresses", "userAddressId", c.str("userAddressId"));
                if (address == null || "Y".equals(AccountRoutes.str(address, "isdel"))) {
                    throw new StubServer.Fail("地址不存在");
                }
                if (c.str("userId") != null && !Db.same(address.get("userId"), c.str("userId"))) {
                    throw new StubServer.Fail("地址不存在");
                }
                if ("Y".equals(c.str("isdel"))) {
                    address.addProperty("isdel", "Y");
                    address.addProperty("isDefault", "N");
                }
                address.addProperty("modUserId", AccountRoutes.str(address, "userId"));
                address.addProperty("lastModTime", Db.now());
            } else {
                LoginRoutes.user(db, c.str("userId"));
                for (String field : REQUIRED) {
                    if (c.str(field) == null || c.str(field).trim().isEmpty()) {
                        throw new StubServer.Fail("请填写完整的地址信息");
                    }
                }
                address = new JsonObject();
                address.addProperty("userId", c.str("userId"));
                address.addProperty("isdel", "N");
                address.addProperty("isDefault", "N");
                address.addProperty("createUserId", c.str("userId"));
                address.addProperty("createTime", Db.now());
                db.insert("addresses", "userAddressId", address);
            }
            for (String field : FIELDS) {
                if (c.str(field) != null) {
                    address.addProperty(field, c.str(field));
                }
            }
            // 默认地址只有一个; 没有默认地址时第一个即默认
            boolean hasDefault = false;
            for (JsonObject other : db.where("addresses", "userId", address.get("userId").getAsString())) {
                if (other != address && "Y".equals(c.str("isDefault"))) {
                    other.addProperty("isDefault", "N");
                }
                hasDefault |= other != address && "Y".equals(AccountRoutes.str(other, "isDefault")) && !"Y".equals(AccountRoutes.str(other, "isdel"));
            }
            if ("Y".equals(c.str("isDefault")) || !hasDefault && !"Y".equals(AccountRoutes.str(address, "isdel"))) {
                address.addProperty("isDefault", "Y");
            }
            return null;
        });
    }
}
