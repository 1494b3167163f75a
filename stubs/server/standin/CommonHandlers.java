/*
 * Server stand-in: the paths of the shared screens, on the records described
 * in stubs/server/KINDS.md: one customer's information (/index/Main/getcustinfo), which the customer
 * page (CustUserActivity) and the customer edit form (EditViewMainActivity) load.
 */
package standin;

import static standin.StandIn.fail;
import static standin.StandIn.ok;
import static standin.Store.record;

import java.util.List;
import java.util.Map;

final class CommonHandlers {

    private CommonHandlers() {
    }

    static void register() {
        StandIn.form("/index/Main/getcustinfo", CommonHandlers::customer);
    }

    /**
     * getcustinfo (agent, id, phone): the customer whose id that is, else the one with that phone
     * (the message lists send a customer's phone as its id), among the agent's company's customers;
     * answered as {data: customer} in CusInfoBackBean's names.
     */
    static Object customer(Req r) {
        Store store = StandIn.store();
        Map<String, Object> user = store.get("user", r.field("agent", r.field("user_uuid", "")));
        String id = r.field("id", "");
        String phone = r.field("phone", "").isEmpty() ? id : r.field("phone", "");
        List<Map<String, Object>> found = store.find("customer", c -> (user == null || c.get("company") == null
                || c.get("company").equals(user.get("company")))
                && (id.equals(c.get("uuid")) || (!phone.isEmpty() && (phone.equals(c.get("customPhone")) || phone.equals(c.get("sparePhone"))))));
        // The id names one customer; a phone may name several, the first recorded is answered.
        Map<String, Object> c = found.stream().filter(k -> id.equals(k.get("uuid"))).findFirst()
                .orElse(found.isEmpty() ? null : found.get(0));
        if (c == null) {
            return fail(404, "客户不存在");
        }
        return ok(record("data", CustomerHandlers.out(c, false)));
    }
}
