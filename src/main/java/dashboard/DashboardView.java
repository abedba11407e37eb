/*
 * Callbacks DashboardPresenter calls on the main thread once each panel's reply is parsed.
 * showEmptySchedule replaces showSchedules when no schedule passes the current-week and quota
 * filter, and showError receives both server messages and default network error text.
 */
package dashboard;

import com.quatalia.farmerapps.data.model.CollectorQuota;
import com.quatalia.farmerapps.data.model.CollectorSchedule;
import com.quatalia.farmerapps.data.model.DailyPrice;
import com.quatalia.farmerapps.data.model.FarmerIncentive;

import mvp.BaseView;

import java.util.List;

public interface DashboardView extends BaseView {

    void showEmptySchedule();

    void showIncentives(List<FarmerIncentive> incentives);

    void showDailyPrice(DailyPrice dailyPrices);

    void showQuota(CollectorQuota model);

    void showSchedules(List<CollectorSchedule> schedules);

    void showError(String msg);
}
