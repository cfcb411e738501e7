package com.valrevio.trainingpeaks.main;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.valrevio.common.core.model.VersionInfo;
import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.activity.ActivityBase;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.core.util.LogoutHelper;
import com.valrevio.trainingpeaks.core.util.UIContext;
import com.valrevio.trainingpeaks.dagger.ActivityComponent;
import com.valrevio.trainingpeaks.events.commands.CmdLogoutEvent;
import com.valrevio.trainingpeaks.main.view.BindingAdaptersKt;
import com.valrevio.trainingpeaks.main.viewmodel.MainViewModel;
import com.valrevio.trainingpeaks.main.viewmodel.MainViewModelEventHandlers;
import com.valrevio.trainingpeaks.messaging.inapp.InAppMessageManager;
import com.valrevio.trainingpeaks.settings.AppSettings;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The main screen a signed-in user reaches: a toolbar over the main tabs, one page per tab. Pages
 * change through the tabs only, not by swiping.
 */
public class MainActivity extends ActivityBase implements MainViewModelEventHandlers {
    @Inject Logger logger;
    @Inject AppSettings appSettings;
    @Inject Gson jsonSerializer;
    @Inject VersionInfo versionInfo;
    @Inject MainViewModel mainViewModel;
    @Inject MainActivityNavigator mainActivityNavigator;
    @Inject LogoutHelper logoutHelper;
    @Inject Analytics analytics;
    @Inject UIContext uiContext;
    @Inject InAppMessageManager inAppMessageManager;

    @Override
    protected void injectSelf(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar_with_tabs);

        ViewPager2 viewPager = findViewById(R.id.view_pager);
        viewPager.setUserInputEnabled(false);
        viewPager.setAdapter(new MainViewPagerAdapter(this));

        // The tabs are taken in the order MainActivityTab gives them; a tab whose fragment is not
        // in the build is left out.
        List<MainActivityTab> tabs = new ArrayList<>();
        for (MainActivityTab tab : MainActivityTab.values()) {
            if (tab.hasFragment()) {
                tabs.add(tab);
            }
        }
        mainViewModel.setTabs(tabs);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        BindingAdaptersKt.bindViewPagerTabViewModels(tabLayout, viewPager, mainViewModel.tabs.get());
    }

    /**
     * Each return to the main screen may show the oldest in-app message meant for the user.
     */
    @Override
    protected void onResume() {
        super.onResume();
        inAppMessageManager.showOldest(LifecycleOwnerKt.getLifecycleScope(this));
    }

    /**
     * The stored sign-in and cached data are dropped here, before the base class sends the user
     * to the welcome flow.
     */
    @Override
    protected void onLogoutCommand(CmdLogoutEvent logout) {
        logoutHelper.logout();
        super.onLogoutCommand(logout);
    }
}
