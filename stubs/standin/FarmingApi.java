/*
 * Part of the stand-in for the app's backends (stubs/standin, not part of the app): the farm-cloud
 * calls about the farmer's farming (sales recorded by hand, traders, trainings, coaching, harvest
 * sold to collectors, the financial calendar, the farms and the agri-input inventory), for a
 * signed-in farmer. Each part keeps its own state in memory.
 */
package standin;

import okhttp3.mockwebserver.MockResponse;

final class FarmingApi {

    private final NonTransactionSalesApi nonTransactionSales = new NonTransactionSalesApi();
    final TraderApi traders = new TraderApi(); // the traders and their prices (the traders' own side in StandInServer)
    final TrainingApi trainings = new TrainingApi(); // the manuals (the editors' own side in StandInServer)
    final GardenApi gardens = new GardenApi(); // the farmer's farms
    final DalleMexApi dalleMex = new DalleMexApi(gardens); // the farmer's agri-input inventory
    final CollectorSalesApi collectorSales = new CollectorSalesApi(); // the harvest sold to collectors (their own side in StandInServer)
    final CoachingApi coachings = new CoachingApi(); // the field agents' coaching (their own side in StandInServer)
    private final FinancialCalendarApi calendar = new FinancialCalendarApi(gardens); // the financial calendar

    /** The answer to r of the signed-in farmer f, or null when none of these parts serves the path. */
    MockResponse handle(FarmCloudApi.Farmer f, StandInServer.Request r) {
        String p = r.path();
        if (p.startsWith("non-transaction/")) return nonTransactionSales.handle(f, r);
        if (p.startsWith("trader/")) return traders.handle(r);
        if (p.startsWith("training/")) return trainings.handle(f, r);
        if (r.is("GET", "trainings")) return trainings.attendedIn(f, r); // the offline trainings attended
        if (GardenApi.serves(p)) return gardens.handle(f, r);
        if (p.startsWith("dalleMex/")) return dalleMex.handle(f, r);
        if (p.startsWith("financial-calendar/")) return calendar.handle(f, r);
        if (p.startsWith("transaction-detail")) return collectorSales.handle(f, r);
        if (r.is("GET", "farmer-tips")) return collectorSales.tips(f, r); // the tips a buyer or a cooperative gave
        if (p.startsWith("coaching/")) return coachings.handle(f, r);
        return null;
    }

    /** The commodities farmer f grows (on the farms kept), or all the farm-cloud knows when none is kept. */
    com.google.gson.JsonArray commodities(FarmCloudApi.Farmer f) {
        com.google.gson.JsonArray grown = gardens.commoditiesOf(f);
        return grown.size() > 0 ? grown : GardenApi.commodities();
    }
}
