/*
 * Hosts the expense screen as two tabbed pages, a transaction list and a non-transaction list,
 * inside a ViewPager2 whose swiping is turned off. onCreate has to inject dependencies and bind
 * views before it touches the toolbar, tabs or pager, because those fields are empty until
 * ButterKnife.bind runs. The footer view opens an in-app support chat through the Freshchat SDK.
 * It first sends a message that carries device details, then shows the conversations filtered by
 * the same tag.
 */
package com.quatalia.farmerapps.ui.transactionnew.expense;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.pager.PagerFragmentAdapter;

import certificate.AnalyticsTracker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatMessage;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.transactionnew.expense.nontransaction.TransactionNewExpenseNonTransactionFragment;
import com.quatalia.farmerapps.ui.transactionnew.expense.transaction.TransactionNewExpenseTransactionFragment;
import com.quatalia.farmerapps.util.CommodityUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TransactionNewExpenseActivity extends BaseActivity {
    @Inject
    AnalyticsTracker component;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager2 viewPager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    PagerFragmentAdapter pagerAdapter;

    /**
     * The generated view binding calls this through a debounced listener. The fixed tag is not
     * "ERROR", so reportIssue always takes its "Event Details" branch from here.
     */
    @OnClick(R.id.footer)
    public void footer() {
        reportIssue("Expense Form");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transactionnew_sales);

        // Field injection has to come before ButterKnife.bind and before any use of component. The
        // activity component comes from BaseActivity.
        getActivityComponent().injectTransactionNewExpenseActivity(this);

        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(getString(R.string.expense));
        // This call is outside the null check above, so it relies on setSupportActionBar having
        // installed an action bar.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        String[] titles = new String[]{getString(R.string.expense_transaction), getString(R.string.non_transaction)};

        // The fragments array is sized from titles, so titles and fragments must stay the same
        // length and in the same order. The mediator looks up a tab's title by the same position
        // the adapter uses for that page.
        Fragment[] fragments = new Fragment[titles.length];
        fragments[0] = new TransactionNewExpenseTransactionFragment();
        fragments[1] = new TransactionNewExpenseNonTransactionFragment();

        this.pagerAdapter = new PagerFragmentAdapter(this.getSupportFragmentManager(), getLifecycle(), fragments);
        // With swiping disabled, tapping a tab is the only way to change page.
        this.viewPager.setUserInputEnabled(false);
        this.viewPager.setAdapter(pagerAdapter);
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> setTabTitle(titles,tab, position)).attach();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@androidx.annotation.NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }
        // The superclass handler still runs after home triggers onBackPressed, and its result is
        // the one returned.
        return super.onOptionsItemSelected(item);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, TransactionNewExpenseActivity.class);
    }

    private static void setTabTitle(String[] titles, TabLayout.Tab tab, int position) {
        tab.setText(titles[position]);
    }

    private void reportIssue(String tag) {
        // Builds the chat text from a fixed prefix, the OS release, the app version and the
        // session config value. For example, tag "Expense Form" yields "Event Details Cannot
        // Register, Android <release>, App version <version> (<session value>)".
        String eventData = CommodityUtil.getSessionConfigValue();
        String deviceData = String.format("Android %s, App version %s (%s)", Build.VERSION.RELEASE, "2.7.2", eventData);
        String message;
        if ("ERROR".equalsIgnoreCase(tag)) {
            message = "User has trouble with event";
        } else {
            message = "Event Details";
        }
        message += " Cannot Register, " + deviceData;

        Freshchat.sendMessage(this, new FreshchatMessage()
                .setTag(tag)
                .setMessage(message));

        // The tag list filters the conversations to those carrying the tag the message was just
        // sent with, shown under the title "Expense Issue".
        List<String> tags = new ArrayList<>();
        tags.add(tag);
        Freshchat.showConversations(this, new ConversationOptions()
                .filterByTags(tags, "Expense Issue")
        );
    }
}
