// Part of the stub server (stand-in for the app's backend): visitor passes and the owner's parking
// spaces offered to a visitor.
package stubserver;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

class VisitorRoutes {
    private static final Random RANDOM = new Random();

    static void register(StubServer s) {
        Db db = s.db;
        // data为业主车位, 多个以"/"分隔; tag为"N"时小区不提供访客车位
        s.on("datacenter/api/carFacade/getCarPlaceNo", c -> {
            JsonObject user = LoginRoutes.user(db, c.str("userId"));
            StringBuilder places = new StringBuilder();
            for (JsonObject place : db.where("carPlaces", "userId", c.str("userId"))) {
                if (Db.same(place.get("apartmentId"), c.str("apartmentId"))) {
                    places.append(places.length() == 0 ? "" : "/").append(place.get("carPlaceNo").getAsString());
                }
            }
            boolean carplace = user.has("carplace") && user.get("carplace").getAsBoolean();
            JsonObject out = new JsonObject();
            out.addProperty("success", 0);
            out.addProperty("message", "操作成功");
            out.addProperty("data", places.toString());
            out.addProperty("tag", carplace ? "Y" : "N");
            return new StubServer.Raw(out);
        });
        s.on("otherservice/api/visitor/add_card", c -> {
            JsonObject user = LoginRoutes.user(db, c.str("userId"));
            JsonObject apartment = db.find("apartments", "apartmentId", c.str("apartmentId"));
            String name = c.str("visitorName");
            if (name == null || name.replaceAll("先生|女士", "").trim().isEmpty()) {
                throw new StubServer.Fail("请填写访客姓名");
            }
            String visit = c.str("visitTime");
            String leave = c.str("leaveTime");
            if (visit == null || visit.length() < 10) {
                throw new StubServer.Fail("请选择到访时间");
            }
            if (leave == null || leave.length() < 10) {
                throw new StubServer.Fail("请选择离开时间");
            }
            if (leave.substring(0, 10).compareTo(visit.substring(0, 10)) < 0
                    || leave.substring(0, 10).equals(visit.substring(0, 10)) && leave.contains("上午") && visit.contains("下午")) {
                throw new StubServer.Fail("离开时间不能早于访问时间");
            }
            String carNo = c.str("visitorCarNo") == null ? "" : c.str("visitorCarNo");
            if (!carNo.isEmpty() && carNo.length() < 7) {
                throw new StubServer.Fail("请填写完整车牌号");
            }
            String cardNo;
            do {
                cardNo = String.format("%08d", RANDOM.nextInt(100000000));
            } while (db.find("visitorCards", "cardNo", cardNo) != null);
            JsonObject card = new JsonObject();
            card.addProperty("cardNo", cardNo);
            card.addProperty("qrcodeId", cardNo);
            card.addProperty("userId", c.str("userId"));
            card.addProperty("apartmentId", c.str("apartmentId"));
            card.addProperty("apartmentName", apartment == null ? null : apartment.get("apartmentName").getAsString());
            card.addProperty("apartmentAddress", apartment == null ? null : apartment.get("apartmentAddress").getAsString());
            card.addProperty("userNo", c.str("userNo"));
            card.addProperty("userName", AccountRoutes.str(user, "userName"));
            card.addProperty("userMobile", AccountRoutes.str(user, "userMobile"));
            card.addProperty("visitorName", name);
            card.addProperty("visitorCarNo", carNo);
            card.addProperty("carPlaceNo", carNo.isEmpty() ? null : c.str("carPlaceNo"));
            card.addProperty("parkFlag", carNo.isEmpty() ? "N" : "Y");
            card.addProperty("visitorQty", "1");
            card.addProperty("visitTime", visit);
            card.addProperty("leaveTime", leave);
            card.addProperty("endDate", leave.substring(0, 10));
            card.addProperty("passCount", 0);
            card.addProperty("createUserId", c.str("userId"));
            card.addProperty("createTime", Db.now());
            card.addProperty("imageData", codeImage(cardNo));
            return db.insert("visitorCards", "visitorCardId", card);
        });
        // 未到访(还没有通行过)与已到访的访客码, 每页20条
        s.on("otherservice/api/visitor/cardneverUse/{apartmentId}/{userId}/{pageIndex}", c -> cards(db, c, false));
        s.on("otherservice/api/visitor/cardalreadyuse/{apartmentId}/{userId}/{pageIndex}", c -> cards(db, c, true));
    }

    private static Object cards(Db db, StubServer.Call c, boolean used) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject card : db.where("visitorCards", "userId", c.var(1))) {
            if (Db.same(card.get("apartmentId"), c.var(0)) && (card.get("passCount").getAsInt() > 0) == used) {
                if (!card.has("imageData")) {
                    card.addProperty("imageData", codeImage(card.get("cardNo").getAsString()));
                }
                rows.add(card);
            }
        }
        return Db.page(Db.newest(rows, "createTime"), Math.max(1, Integer.parseInt(c.var(2))), 20);
    }

    /**
     * 访客码图片(PNG, Base64): 开门编号的二维码.
     */
    static String codeImage(String cardNo) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(cardNo, BarcodeFormat.QR_CODE, 200, 200);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xffffff);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (IOException | WriterException e) {
            throw new IllegalStateException(e);
        }
    }
}
