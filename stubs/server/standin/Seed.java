/*
 * Server stand-in: the start-up seed, data and not answers: one company (with its one city) and one
 * agent account, its manager. The user record carries the keys of the app's UserBean (uuid,
 * phone_no, real_name, is_admin, is_max, common_id, header_img_url) plus the stand-in's own company,
 * citycode and status ("normal", "locked" or "forbidden").
 */
package standin;

import static standin.Store.record;

public final class Seed {
    public static final String COMPANY_ID = "10001";
    public static final String CITYCODE = "440300";
    public static final String AGENT_UUID = "20001";
    public static final String AGENT_PHONE = "13800000000";

    private Seed() {
    }

    static void load(Store store) {
        store.put("company", record("uuid", COMPANY_ID, "name", "星桥地产"));
        store.put("city", record("uuid", CITYCODE, "name", "深圳", "company", COMPANY_ID));
        store.put("user", record("uuid", AGENT_UUID, "phone_no", AGENT_PHONE, "real_name", "李明",
                "is_admin", "1", "is_max", "1", "common_id", "30001", "header_img_url", "",
                "company", COMPANY_ID, "citycode", CITYCODE, "status", "normal"));
    }
}
