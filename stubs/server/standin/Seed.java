/*
 * Server stand-in: the start-up seed, data and not answers: one company (with its one city, its
 * domain and basic configuration, and the role of its agents) and one agent account, its manager,
 * with his role; and what other programs make for them: a web login waiting to be scanned (its QR
 * content is printed as the login codes are), two customers' posts, his income from customers'
 * payments through the mini program, an approved earnest money a customer paid there (with its
 * log), and places of the city for the place search. The user record carries the keys of
 * the app's UserBean (uuid, phone_no, real_name, is_admin, is_max, common_id, header_img_url,
 * is_network_menu) plus the stand-in's own company, citycode, status ("normal", "locked" or
 * "forbidden"), role and user_type.
 */
package standin;

import static standin.Store.record;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

public final class Seed {
    public static final String COMPANY_ID = "10001";
    public static final String CITYCODE = "440300";
    public static final String AGENT_UUID = "20001";
    public static final String AGENT_PHONE = "13800000000";
    public static final String DOMAIN = "https://m.portal.example";

    private Seed() {
    }

    static void load(Store store) {
        store.put("company", record("uuid", COMPANY_ID, "name", "星桥地产", "url", DOMAIN,
                "houseCommunityType", "102003", "customCommunityType", "106603"));
        store.put("city", record("uuid", CITYCODE, "name", "深圳", "company", COMPANY_ID));
        store.put("role", record("uuid", "40001", "company", COMPANY_ID, "roleName", "总经理", "flag", "1",
                "rights", record("addHouse", "0", "addCustom", "0", "addClinch", "0", "addDeposit", "0",
                        "customTransfer", "0", "houseTransfer", "0", "estateShift", "0",
                        "viewCustomRange", "108101", "viewHouseRange", "108101")));
        store.put("role", record("uuid", "40002", "company", COMPANY_ID, "roleName", "经纪人", "flag", "7",
                "rights", record("addHouse", "0", "addCustom", "0", "addClinch", "0", "addDeposit", "0",
                        "customTransfer", "0", "houseTransfer", "0", "estateShift", "0",
                        "viewCustomRange", "108101", "viewHouseRange", "108101")));
        store.put("user", record("uuid", AGENT_UUID, "phone_no", AGENT_PHONE, "real_name", "李明",
                "is_admin", "1", "is_max", "1", "common_id", "30001", "header_img_url", "", "is_network_menu", "YES",
                "company", COMPANY_ID, "citycode", CITYCODE, "status", "normal", "role", "40001", "user_type", "1"));

        String code = StartHandlers.newToken();
        String qr = DOMAIN + "/login?code=" + code;
        store.put("scan_login", record("uuid", code, "status", "waiting", "company", COMPANY_ID, "qr", qr));
        System.out.println("[stand-in] 扫码登录: " + qr);

        store.put("post", record("company", COMPANY_ID, "str_type", "求购", "custom_content", "想在福田买一套两房，预算四百万，近地铁",
                "create_time", daysAgo(1), "user_mobile", "13600002001", "user_nickname", "陈女士", "user_weixin", "chen_2001",
                "avater", "", "type", "1", "status", "0"));
        store.put("post", record("company", COMPANY_ID, "str_type", "求租", "custom_content", "南山科技园附近求租一房一厅，月租五千以内",
                "create_time", daysAgo(2), "user_mobile", "13600002002", "user_nickname", "周先生", "user_weixin", "zhou_2002",
                "avater", "", "type", "2", "status", "0"));

        store.put("money", record("agent", AGENT_UUID, "type", "add", "money", "60.00", "act_price", "120.00",
                "exec_name", "客户陈女士小程序支付看房服务费", "common_type", "房源收入", "pic_head", "", "create_time", daysAgo(5)));
        store.put("money", record("agent", AGENT_UUID, "type", "rent_add", "money", "25.50", "act_price", "51.00",
                "exec_name", "客户周先生小程序支付租房服务费", "common_type", "租房收入", "pic_head", "", "create_time", daysAgo(3)));
        store.put("money", record("agent", AGENT_UUID, "type", "add", "money", "88.00", "act_price", "176.00",
                "exec_name", "客户王先生小程序支付看房服务费", "common_type", "房源收入", "pic_head", "", "create_time", daysAgo(1)));
        Map<String, Object> earnest = store.put("earnest", record("creator", AGENT_UUID, "company", COMPANY_ID, "customName", "陈女士",
                "customPhone", "13600002001", "houseId", "", "buildingName", "莲花北村", "houseLocation", "", "amount", "20000",
                "itentionPrice", "400", "payWay", "0", "remarkContent", "客户陈女士小程序支付诚意金", "status", "2", "audit", "3",
                "payment", "1", "attachments", new ArrayList<>(), "createTime", daysAgo(2), "updateTime", daysAgo(2)));
        store.put("deal_log", record("businessId", earnest.get("uuid"), "record", "新增诚意金" + earnest.get("amount") + "元",
                "operator", AGENT_UUID, "operateTime", earnest.get("createTime")));

        String[][] places = {
                {"莲花北村", "福田区莲花路1068号", "22.5561", "114.0552"},
                {"翠竹苑", "罗湖区翠竹路2008号", "22.5587", "114.1190"},
                {"桃源村", "南山区龙珠大道桃源村", "22.5612", "113.9625"},
                {"景田北小区", "福田区景田北路", "22.5568", "114.0386"},
                {"布吉花园", "龙岗区布吉路88号", "22.6031", "114.1203"},
                {"深圳湾公园", "南山区滨海大道", "22.5025", "113.9490"}};
        for (String[] p : places) {
            store.put("place", record("name", p[0], "address", p[1], "latitude", p[2], "longitude", p[3],
                    "citycode", CITYCODE, "city", "深圳"));
        }
    }

    private static String daysAgo(int days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - days * 86400000L));
    }
}
