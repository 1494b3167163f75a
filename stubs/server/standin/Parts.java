/*
 * Server stand-in: the one list of the parts' handler files. Each part adds one line naming the
 * register method of its own file (standin/<Part>Handlers.java), which calls StandIn.form/json.
 */
package standin;

final class Parts {
    static final Runnable[] ALL = {
            StartHandlers::register,
            SaleHouseHandlers::register,
            MineHandlers::register,
            LoginHandlers::register,
            DealHandlers::register,
            SaleDealHandlers::register,
            MessageHandlers::register,
            ListingHandlers::register,
            CustomerHandlers::register,
            RentalHandlers::register,
            WorkHandlers::register,
            ShopHandlers::register,
            CommonHandlers::register,
            AgencyHandlers::register,
            AddHouseHandlers::register,
    };

    private Parts() {
    }
}
