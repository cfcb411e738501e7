/*
 * Builds the signed-in main screen in onCreate: a tab pager whose tabs come from MainActivityTab,
 * a toolbar with a drawer toggle, and a drawer whose header is driven by NavigationHeaderViewModel
 * and whose menu goes through onDrawerItemSelected. onStart starts the header model and subscribes
 * to the user state, and onStop undoes both in reverse order. Each Loaded state fills the user
 * field, the header and the coach-only athletes item. The help item and the rate prompt also
 * depend on that user field. Header taps come back through onHeaderClicked to pick the home tab,
 * and a link handed in with the intent is routed once, on first creation.
 */
package com.valrevio.trainingpeaks.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.databinding.Observable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.valrevio.common.core.model.VersionInfo;
import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.activityfeed.viewmodel.ActivityFeedViewModel;
import com.valrevio.trainingpeaks.core.activity.ActivityBase;
import com.valrevio.trainingpeaks.core.activity.StateControllerEventHandler;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.core.databinding.ImageViewBindingAdapter;
import com.valrevio.trainingpeaks.core.deeplinks.featureregistration.DeepLinkFeaturePreloader;
import com.valrevio.trainingpeaks.core.deeplinks.routing.NavRouter;
import com.valrevio.trainingpeaks.core.model.user.User;
import com.valrevio.trainingpeaks.core.navigation.HelpNavigator;
import com.valrevio.trainingpeaks.core.navigation.SettingsNavigator;
import com.valrevio.trainingpeaks.core.state.StateManager;
import com.valrevio.trainingpeaks.core.state.user.UserState;
import com.valrevio.trainingpeaks.core.util.LogoutHelper;
import com.valrevio.trainingpeaks.core.util.StoreUtils;
import com.valrevio.trainingpeaks.core.util.UIContext;
import com.valrevio.trainingpeaks.dagger.ActivityComponent;
import com.valrevio.trainingpeaks.databinding.PremiumBadgeBinding;
import com.valrevio.trainingpeaks.events.commands.CmdLogoutEvent;
import com.valrevio.trainingpeaks.main.view.BindingAdaptersKt;
import com.valrevio.trainingpeaks.main.viewmodel.MainViewModel;
import com.valrevio.trainingpeaks.main.viewmodel.MainViewModelEventHandlers;
import com.valrevio.trainingpeaks.main.viewmodel.NavigationHeaderEventHandler;
import com.valrevio.trainingpeaks.main.viewmodel.NavigationHeaderViewModel;
import com.valrevio.trainingpeaks.main.viewmodel.NavigationHeaderViewModelFactory;
import com.valrevio.trainingpeaks.messaging.inapp.InAppMessageManager;
import com.valrevio.trainingpeaks.notification.view.NotificationActivity;
import com.valrevio.trainingpeaks.settings.AppSettings;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The main screen a signed-in user reaches: a toolbar over the main tabs, one page per tab, and a
 * drawer whose header shows the signed-in user and whose menu opens the screens the navigators
 * name (the athlete list for a coach only). Pages change through the tabs only, not by swiping.
 */
public class MainActivity extends ActivityBase implements MainViewModelEventHandlers, NavigationHeaderEventHandler {
    @Inject Logger logger;
    @Inject AppSettings appSettings;
    @Inject StateManager stateManager;
    @Inject Gson jsonSerializer;
    @Inject VersionInfo versionInfo;
    /**
     * Holds the tab list that onCreate sets; onHeaderClicked reads it by position, so its order
     * must match the TabLayout's.
     */
    @Inject MainViewModel mainViewModel;
    @Inject RefreshHelper refreshHelper;
    @Inject MainActivityNavigator mainActivityNavigator;
    @Inject LogoutHelper logoutHelper;
    @Inject Analytics analytics;
    @Inject UIContext uiContext;
    @Inject NavigationHeaderViewModelFactory navigationHeaderViewModelFactory;
    @Inject InAppMessageManager inAppMessageManager;
    @Inject ActivityFeedViewModel activityFeedViewModel;

    private DrawerLayout drawerLayout;
    private TabLayout tabLayout;
    /**
     * Made by bindNavigationHeader during onCreate; onStart and onStop use it without a check, so
     * it must exist before the activity starts.
     */
    private NavigationHeaderViewModel navigationHeaderViewModel;
    private NavigationView navigationView;
    /**
     * Null until the first Loaded user state of this instance and never reset after that; until
     * then the help item does nothing.
     */
    private User user;
    /**
     * The handle startStateController returns in onStart, handed back to stopStateController in
     * onStop so each start has one matching stop.
     */
    private StateControllerEventHandler userStateHandler;

    @Override
    protected void injectSelf(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_drawer);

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
        // Wraps each kept tab in a MainTabViewModel; the binding below reads that same list, so
        // tab positions follow this filtered order.
        mainViewModel.setTabs(tabs);
        tabLayout = findViewById(R.id.tab_layout);
        BindingAdaptersKt.bindViewPagerTabViewModels(tabLayout, viewPager, mainViewModel.tabs.get());

        drawerLayout = findViewById(R.id.drawer_layout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toggle is given the toolbar, so its drawer icon sits there; the two strings are its
        // accessibility descriptions for opening and closing.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.open_menu, R.string.close_menu);
        drawerLayout.addDrawerListener(drawerToggle);
        // syncState matches the icon to the drawer's current state; the listener added above keeps
        // it matched as the drawer opens and closes.
        drawerToggle.syncState();
        navigationView = findViewById(R.id.navigation_view);
        // The header is bound here so its view model exists before onStart starts it.
        bindNavigationHeader(navigationView);
        navigationView.inflateMenu(R.menu.main_drawer_menu);
        // onDrawerItemSelected returns true for every item, which marks the tapped item as
        // selected.
        navigationView.setNavigationItemSelectedListener(this::onDrawerItemSelected);

        // The link router opens the screens of the nav actions that screens post and of a link
        // that the launch code handed on.
        DeepLinkFeaturePreloader.INSTANCE.preloadFeatures();
        Uri link = getIntent().getParcelableExtra(getString(R.string.uri_key));
        // Only on a fresh create: after a restore, savedInstanceState is non-null, and the same
        // intent would otherwise route the link a second time.
        if (link != null && savedInstanceState == null) {
            // handleUri is a suspend function, called from Java with the coroutine's continuation;
            // the lifecycle scope cancels the routing if the activity is destroyed first.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> NavRouter.INSTANCE.handleUri(link, (Continuation) continuation));
        }
    }

    /** The drawer's header: the user's name and photo, and the premium badge. */
    private void bindNavigationHeader(final NavigationView navigationView) {
        // The activity is the header's event handler, so header taps come back to onHeaderClicked.
        navigationHeaderViewModel = navigationHeaderViewModelFactory.create(this);
        View header = navigationView.inflateHeaderView(R.layout.navigation_header);
        header.setOnClickListener(v -> navigationHeaderViewModel.onHeaderClick());
        TextView name = header.findViewById(R.id.navigation_header_name);
        ImageView photo = header.findViewById(R.id.navigation_header_photo);
        // One callback serves both fields, so a change to either rewrites both the name and the
        // photo.
        Observable.OnPropertyChangedCallback show = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                name.setText(navigationHeaderViewModel.name.get());
                ImageViewBindingAdapter.loadPersonPhotoUriToImage(photo, navigationHeaderViewModel.personPhotoUrl.get(), 0, 0);
            }
        };
        navigationHeaderViewModel.name.addOnPropertyChangedCallback(show);
        navigationHeaderViewModel.personPhotoUrl.addOnPropertyChangedCallback(show);
        // Run once by hand, with a null sender, so the header shows the model's current values
        // before any change arrives.
        show.onPropertyChanged(null, 0);
        // The attach flag is true, so the badge is added into the header's badge container at
        // once.
        PremiumBadgeBinding premiumBadge = PremiumBadgeBinding.inflate(LayoutInflater.from(this),
                (ViewGroup) header.findViewById(R.id.navigation_header_premium_badge), true);
        premiumBadge.setViewModel(navigationHeaderViewModel.pmcViewModel);
    }

    @Override
    protected void onStart() {
        super.onStart();
        navigationHeaderViewModel.start();
        userStateHandler = startStateController(stateManager.getUserStateController(), new UserState.IVisitor() {
            // Loading does nothing, so the header keeps whatever the last Loaded state set.
            @Override
            public void onState(final UserState.Loading state) {
            }

            @Override
            public void onState(final UserState.Loaded state) {
                // A null user means no Loaded state has come yet on this instance, so the prompt
                // is considered on the first one and not on later reloads or restarts of the
                // screen.
                if (user == null) {
                    showRateAppPrompt(state.getUser());
                }
                user = state.getUser();
                navigationHeaderViewModel.setUser(user);
                // Rechecked on each Loaded, so the athletes item follows the user's coach flag;
                // the menu was inflated in onCreate, so findItem finds the item here.
                navigationView.getMenu().findItem(R.id.drawer_athletes).setVisible(user.isCoach());
            }
        });
    }

    @Override
    protected void onStop() {
        // Undoes onStart in reverse: the user state stops first, then the header model, then the
        // base class.
        stopStateController(userStateHandler);
        navigationHeaderViewModel.stop();
        super.onStop();
    }

    /** A tap on the header closes the drawer on the home tab, the athlete's own page. */
    @Override
    public void onHeaderClicked() {
        drawerLayout.closeDrawer(GravityCompat.START);
        // The index into the view model's list is used as the TabLayout index, which holds because
        // both come from the same list in onCreate; with no AthleteHome tab, only the drawer
        // closes.
        for (int i = 0; i < mainViewModel.tabs.get().size(); i++) {
            if (mainViewModel.tabs.get().get(i).getTab() == MainActivityTab.AthleteHome) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    tab.select();
                }
            }
        }
    }

    private boolean onDrawerItemSelected(final MenuItem item) {
        // The drawer closes for every item, including one that matches no branch below.
        drawerLayout.closeDrawer(GravityCompat.START);
        int id = item.getItemId();
        if (id == R.id.drawer_search) {
            mainActivityNavigator.startSearchActivity();
        } else if (id == R.id.drawer_notifications) {
            startActivity(new Intent(this, NotificationActivity.class));
        } else if (id == R.id.drawer_apps_and_devices) {
            mainActivityNavigator.startAppsAndDevicesActivity();
        } else if (id == R.id.drawer_athletes) {
            mainActivityNavigator.startAthleteListActivity();
        } else if (id == R.id.drawer_libraries) {
            mainActivityNavigator.startLibraryActivity();
        } else if (id == R.id.drawer_settings) {
            // Settings open for the athlete the app settings hold as current, which need not be
            // the signed-in user.
            new SettingsNavigator(this).viewSettings(appSettings.getCurrentAthleteId());
        } else if (id == R.id.drawer_help && user != null) {
            new HelpNavigator(this, new StoreUtils(getApplicationContext()), analytics).viewHelp(user);
        } else if (id == R.id.drawer_style_guide) {
            mainActivityNavigator.startStyleGuideActivity();
        } else if (id == R.id.drawer_log_out) {
            // Logout is posted as a CmdLogoutEvent on the scoped bus, the event type
            // onLogoutCommand takes, instead of being run here.
            scopedBus.post(new CmdLogoutEvent());
        }
        return true;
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
