/*
 * Declares the Dagger component tree that Hilt uses to inject the app's activities, fragments,
 * views, services and view models. SingletonC is the root, and each nested @dagger.Module names
 * one child component through its subcomponents attribute; the component that installs that module
 * becomes the child's parent. The resulting tree is SingletonC → ActivityRetainedC → ActivityC →
 * FragmentC → ViewWithFragmentC, with ViewC under ActivityC, ViewModelC under ActivityRetainedC
 * and ServiceC under SingletonC. A parent reaches each child through that child's Builder, which
 * @Binds exposes as the matching Hilt builder type and which Hilt's component managers fetch
 * through the entry-point interfaces the parent implements.
 */
package com.welvonex;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.welvonex.Futures.FuturesDetailsActivity_GeneratedInjector;
import com.welvonex.Futures.ui.BasisRiskFragment_GeneratedInjector;
import com.welvonex.Futures.ui.FutureBlowFragment_GeneratedInjector;
import com.welvonex.Futures.ui.FutureDealFragment2_GeneratedInjector;
import com.welvonex.Futures.ui.FutureFundsFragment_GeneratedInjector;
import com.welvonex.Futures.ui.FutureHoldFragment_GeneratedInjector;
import com.welvonex.Futures.ui.FxhFutureActivity_GeneratedInjector;
import com.welvonex.Futures.ui.LongShortFragment_GeneratedInjector;
import com.welvonex.Futures.ui.OptionFragment_GeneratedInjector;
import com.welvonex.Futures.ui.OptionSummaryDealFragment_GeneratedInjector;
import com.welvonex.Futures.ui.OptionSummaryDetailsActivity_GeneratedInjector;
import com.welvonex.Futures.ui.OptionSummarySubFragment_GeneratedInjector;
import com.welvonex.article.model.ArticleViewModel_HiltModules;
import com.welvonex.article.ui.ArticleDetailsActivity_GeneratedInjector;
import com.welvonex.coincompose.tradesum.ui.SearchTradeAddActivity_GeneratedInjector;
import com.welvonex.coincompose.tradesum.ui.SearchTradeDefaultFragment_GeneratedInjector;
import com.welvonex.coincompose.tradesum.ui.SearchTradeExchangesFragmentKt_GeneratedInjector;
import com.welvonex.coindetail.model.BriefViewModel_HiltModules;
import com.welvonex.coindetail.model.CalendarViewModel_HiltModules;
import com.welvonex.coindetail.model.CoinMoreAndNullViewModel_HiltModules;
import com.welvonex.coindetail.model.FaqViewModel_HiltModules;
import com.welvonex.coindetail.model.NewCoinDetailsViewModel_HiltModules;
import com.welvonex.coindetail.model.ProjectTrendsViewModel_HiltModules;
import com.welvonex.coindetail.model.TwitterViewModel_HiltModules;
import com.welvonex.coindetail.ui.CoinDetailActivity_GeneratedInjector;
import com.welvonex.coindetail.ui.DetailKChartNewActivity_GeneratedInjector;
import com.welvonex.coindetail.ui.DetailNewKChartActivity_GeneratedInjector;
import com.welvonex.coindetail.ui.MoreAndNullActivity_GeneratedInjector;
import com.welvonex.coindetail.ui.fragment.CoinBriefFragment_GeneratedInjector;
import com.welvonex.coindetail.ui.fragment.CoinTeamFragment_GeneratedInjector;
import com.welvonex.coindetail.ui.fragment.CoreFragment_GeneratedInjector;
import com.welvonex.coindetail.ui.fragment.FaqFragment_GeneratedInjector;
import com.welvonex.coindetail.ui.fragment.ProjectTrendsFragment_GeneratedInjector;
import com.welvonex.coindetail.ui.fragment.ProjectTrendsInnerFragment_GeneratedInjector;
import com.welvonex.coindetail.ui.fragment.capital.CapitalFragment_GeneratedInjector;
import com.welvonex.coindetail.ui.fragment.information.CalendarFragment_GeneratedInjector;
import com.welvonex.coindetail.ui.fragment.information.TwitterFragment_GeneratedInjector;
import com.welvonex.coindetail.ui.fragment.relevant.PlateFragment_GeneratedInjector;
import com.welvonex.coindetail.ui.fragment.relevant.RelateCoinFragment_GeneratedInjector;
import com.welvonex.common.api.CommonViewModel_HiltModules;
import com.welvonex.common.http.HttpModule;
import com.welvonex.concept.ui.ConceptActivityKt_GeneratedInjector;
import com.welvonex.concept.ui.ConceptViewModel_HiltModules;
import com.welvonex.contract.ui.ContractDetailsActivity_GeneratedInjector;
import com.welvonex.dex.model.DexViewModel_HiltModules;
import com.welvonex.dex.ui.DexStatisticsDetailsActivity_GeneratedInjector;
import com.welvonex.dex.ui.DexStatisticsDetailsFragment_GeneratedInjector;
import com.welvonex.dex.ui.DexSummaryFragment_GeneratedInjector;
import com.welvonex.dex.ui.NewDexFragment_GeneratedInjector;
import com.welvonex.di.ServicesModule;
import com.welvonex.discover.model.DiscoverViewModel_HiltModules;
import com.welvonex.discover.ui.CoinIndexDetailsActivity_GeneratedInjector;
import com.welvonex.discover.ui.DiscoverMarketFragmentKt_GeneratedInjector;
import com.welvonex.discover.ui.UnUsualCoinActivity_GeneratedInjector;
import com.welvonex.main.ui.MainActivity_GeneratedInjector;
import com.welvonex.market.ExchangeNewMinerFragment_GeneratedInjector;
import com.welvonex.market.MarketMineFragment2_GeneratedInjector;
import com.welvonex.market.model.FuturesViewModel_HiltModules;
import com.welvonex.market.model.MarketViewModel_HiltModules;
import com.welvonex.market.model.NewCoinViewModel_HiltModules;
import com.welvonex.market.ui.AddMemoActivity_GeneratedInjector;
import com.welvonex.market.ui.FuturesFragment_GeneratedInjector;
import com.welvonex.market.ui.MarketFragment_GeneratedInjector;
import com.welvonex.market.ui.NewCoinPublishFragment_GeneratedInjector;
import com.welvonex.market.ui.NewCoinTrendFragment_GeneratedInjector;
import com.welvonex.market.ui.OptionHorizontalActivity_GeneratedInjector;
import com.welvonex.market.ui.TodoCoinFragment_GeneratedInjector;
import com.welvonex.message.ui.HistoryNotificationFragment_GeneratedInjector;
import com.welvonex.message.ui.MessageActivity_GeneratedInjector;
import com.welvonex.mine.model.MineViewModel_HiltModules;
import com.welvonex.mine.ui.AppealActivity_GeneratedInjector;
import com.welvonex.mine.ui.MineFragment_GeneratedInjector;
import com.welvonex.mine.ui.NetWorkSwitchActivity_GeneratedInjector;
import com.welvonex.mine.ui.NetWorkSwitchViewModel_HiltModules;
import com.welvonex.mine.ui.SettingPushActivity_GeneratedInjector;
import com.welvonex.notification.AddNotificationActivity2_GeneratedInjector;
import com.welvonex.notification.AddNotificationViewModel_HiltModules;
import com.welvonex.notification.ChooseCoinActivity_GeneratedInjector;
import com.welvonex.notification.ChooseExchangeActivity_GeneratedInjector;
import com.welvonex.notification.ChooseNotificationViewModel_HiltModules;
import com.welvonex.notification.ChoosePairActivity_GeneratedInjector;
import com.welvonex.notification.MyCoinNotificationsActivity_GeneratedInjector;
import com.welvonex.notification.NewAddNotificationActivity_GeneratedInjector;
import com.welvonex.notification.NotificationListActivity_GeneratedInjector;
import com.welvonex.notification.NotificationListViewModel_HiltModules;
import com.welvonex.notification.PushSettingViewModel_HiltModules;
import com.welvonex.notification.SelectedNotificationListActivity_GeneratedInjector;
import com.welvonex.platform.model.PlatformViewModel_HiltModules;
import com.welvonex.platform.platFormDetail.ui.AllPlatformFragment_GeneratedInjector;
import com.welvonex.platform.platFormDetail.ui.CoinsTotalFragment_GeneratedInjector;
import com.welvonex.platform.platFormDetail.ui.ExchangeMinerFragment_GeneratedInjector;
import com.welvonex.platform.platFormDetail.ui.MarketFuturesFragment_GeneratedInjector;
import com.welvonex.platform.platFormDetail.ui.PlatformAssetsFragment_GeneratedInjector;
import com.welvonex.platform.platFormDetail.ui.PlatformDetailsActivityKt_GeneratedInjector;
import com.welvonex.platform.platFormDetail.ui.PlatformMarketFragment_GeneratedInjector;
import com.welvonex.platform.platFormDetail.ui.PlatformMarketSubFragment_GeneratedInjector;
import com.welvonex.platform.platFormDetail.ui.PlatformNewCoinFragment_GeneratedInjector;
import com.welvonex.platform.platFormDetail.ui.PlatformNewCoinSubFragment_GeneratedInjector;
import com.welvonex.platform.platFormDetail.ui.WalletListFragment_GeneratedInjector;
import com.welvonex.platform.ui.ExchangeAssetFragment_GeneratedInjector;
import com.welvonex.rank.model.RankViewModel_HiltModules;
import com.welvonex.rank.ui.HotSearchFragment_GeneratedInjector;
import com.welvonex.rank.ui.NewWalletRankFragment_GeneratedInjector;
import com.welvonex.rank.ui.SingleRankActivity_GeneratedInjector;
import com.welvonex.rank.ui.WalletFollowActivity_GeneratedInjector;
import com.welvonex.rank.ui.WalletRankActivity_GeneratedInjector;
import com.welvonex.search.model.SearchExchangeViewModel_HiltModules;
import com.welvonex.search.model.SearchPairViewModel_HiltModules;
import com.welvonex.search.model.SearchTotalViewModel_HiltModules;
import com.welvonex.search.model.SearchViewModel_HiltModules;
import com.welvonex.search.model.SearchWalletViewModel_HiltModules;
import com.welvonex.search.ui.SearchActivity_GeneratedInjector;
import com.welvonex.search.ui.SearchNewsFragmentKt_GeneratedInjector;
import com.welvonex.search.ui.SearchPairFragment_GeneratedInjector;
import com.welvonex.search.ui.SearchResultCoinFragmentKt_GeneratedInjector;
import com.welvonex.search.ui.SearchResultExchangeFragment_GeneratedInjector;
import com.welvonex.search.ui.SearchSummaryFragmentKt_GeneratedInjector;
import com.welvonex.search.ui.SearchWalletFragmentKt_GeneratedInjector;
import com.welvonex.statistics.FilterCoinViewModel_HiltModules;
import com.welvonex.statistics.FiltrationCoinActivity_GeneratedInjector;
import com.welvonex.statistics.MarketReverseActivity_GeneratedInjector;
import com.welvonex.statistics.MarketReverseFragment_GeneratedInjector;
import com.welvonex.statistics.NewStatisticsFragment_GeneratedInjector;
import com.welvonex.statistics.QuantizationDetailsActivity_GeneratedInjector;
import com.welvonex.statistics.StatisticsViewModel_HiltModules;
import com.welvonex.statistics.TrendOptionFragment_GeneratedInjector;
import com.welvonex.statistics.TrendPanOptionActivity_GeneratedInjector;
import com.welvonex.statistics.TrendViewModel_HiltModules;
import com.welvonex.wallet.WalletCommentFragment_GeneratedInjector;
import com.welvonex.wallet.WalletDetailsActivity_GeneratedInjector;
import com.welvonex.wallet.WalletNoticeFragment_GeneratedInjector;
import com.welvonex.wallet.WalletSummaryFragment_GeneratedInjector;
import com.welvonex.wallet.WalletViewModel_HiltModules;
import com.welvonex.zoom.ZoomArticleFragment_GeneratedInjector;
import com.welvonex.zoom.model.ZoomViewModel_HiltModules;
import com.welvonex.zoom.ui.AuthorHomePageActivityKt_GeneratedInjector;
import com.welvonex.zoom.ui.MyArticleCollectionFragment_GeneratedInjector;
import com.welvonex.zoom.ui.MyCollectionActivity_GeneratedInjector;
import com.welvonex.zoom.ui.UpdateIntroductionActivity_GeneratedInjector;
import com.welvonex.zoom.ui.ZoomStarFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_FragmentEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelFactoriesEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder for the component and module declarations only; every member is a nested static type, so
 * nothing here carries per-instance state.
 */
public final class FxhApp_HiltComponents {
  /**
   * Private so the holder is never instantiated; Dagger reads the nested annotated types directly
   * and needs no outer instance.
   */
  private FxhApp_HiltComponents() {
  }

  @Singleton
  @Component(modules = {
      ApplicationContextModule.class,
      ActivityRetainedCBuilderModule.class,
      ServiceCBuilderModule.class,
      HttpModule.class,
      ServicesModule.class
  })
  public abstract static class SingletonC implements FxhApp_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Child of ActivityRetainedC, one per activity instance, since ActivityCBuilderModule is
   * installed there. Each *_GeneratedInjector interface listed adds that activity's inject method
   * to this component, so an activity missing from the list cannot be injected through it, and the
   * cast it relies on fails. FragmentCBuilderModule and ViewCBuilderModule make FragmentC and
   * ViewC its children, and the two builder entry points let the fragment and view managers obtain
   * those builders from the activity's component. The default view-model-factory module and entry
   * point, together with ViewModelFactoryModules.ActivityModule from androidx.hilt, supply the
   * factory the activity uses to create view models.
   */
  @Subcomponent(modules = {
      FragmentCBuilderModule.class,
      ViewCBuilderModule.class,
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
      ViewModelFactoryModules.ActivityModule.class
  })
  public abstract static class ActivityC implements FuturesDetailsActivity_GeneratedInjector,
      FxhFutureActivity_GeneratedInjector,
      OptionSummaryDetailsActivity_GeneratedInjector,
      ArticleDetailsActivity_GeneratedInjector,
      SearchTradeAddActivity_GeneratedInjector,
      CoinDetailActivity_GeneratedInjector,
      DetailKChartNewActivity_GeneratedInjector,
      DetailNewKChartActivity_GeneratedInjector,
      MoreAndNullActivity_GeneratedInjector,
      ConceptActivityKt_GeneratedInjector,
      ContractDetailsActivity_GeneratedInjector,
      DexStatisticsDetailsActivity_GeneratedInjector,
      CoinIndexDetailsActivity_GeneratedInjector,
      UnUsualCoinActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      AddMemoActivity_GeneratedInjector,
      OptionHorizontalActivity_GeneratedInjector,
      MessageActivity_GeneratedInjector,
      AppealActivity_GeneratedInjector,
      NetWorkSwitchActivity_GeneratedInjector,
      SettingPushActivity_GeneratedInjector,
      AddNotificationActivity2_GeneratedInjector,
      ChooseCoinActivity_GeneratedInjector,
      ChooseExchangeActivity_GeneratedInjector,
      ChoosePairActivity_GeneratedInjector,
      MyCoinNotificationsActivity_GeneratedInjector,
      NewAddNotificationActivity_GeneratedInjector,
      NotificationListActivity_GeneratedInjector,
      SelectedNotificationListActivity_GeneratedInjector,
      PlatformDetailsActivityKt_GeneratedInjector,
      SingleRankActivity_GeneratedInjector,
      WalletFollowActivity_GeneratedInjector,
      WalletRankActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      FiltrationCoinActivity_GeneratedInjector,
      MarketReverseActivity_GeneratedInjector,
      QuantizationDetailsActivity_GeneratedInjector,
      TrendPanOptionActivity_GeneratedInjector,
      WalletDetailsActivity_GeneratedInjector,
      AuthorHomePageActivityKt_GeneratedInjector,
      MyCollectionActivity_GeneratedInjector,
      UpdateIntroductionActivity_GeneratedInjector,
      ActivityComponent,
      HiltWrapper_DefaultViewModelFactories_ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Dagger implements this builder; extending ActivityComponentBuilder lets Hilt's activity
    // manager build the component through the generic Hilt contract without naming ActivityC. It
    // is reached through ActivityCBuilderModule's binding in ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, one per fragment, so fragments can also use bindings from the activity,
   * retained and singleton levels above it. Each listed injector interface adds that fragment's
   * inject method here; a fragment left out of the list cannot be injected through this component.
   * ViewWithFragmentCBuilderModule makes ViewWithFragmentC its only child, and the matching entry
   * point lets the view manager fetch that builder from the fragment's component. The
   * fragment-level default view-model-factory entry point and
   * ViewModelFactoryModules.FragmentModule give fragments their own view-model factory rather than
   * the activity's.
   */
  @Subcomponent(modules = {
      ViewWithFragmentCBuilderModule.class,
      ViewModelFactoryModules.FragmentModule.class
  })
  public abstract static class FragmentC implements BasisRiskFragment_GeneratedInjector,
      FutureBlowFragment_GeneratedInjector,
      FutureDealFragment2_GeneratedInjector,
      FutureFundsFragment_GeneratedInjector,
      FutureHoldFragment_GeneratedInjector,
      LongShortFragment_GeneratedInjector,
      OptionFragment_GeneratedInjector,
      OptionSummaryDealFragment_GeneratedInjector,
      OptionSummarySubFragment_GeneratedInjector,
      SearchTradeDefaultFragment_GeneratedInjector,
      SearchTradeExchangesFragmentKt_GeneratedInjector,
      CoinBriefFragment_GeneratedInjector,
      CoinTeamFragment_GeneratedInjector,
      CoreFragment_GeneratedInjector,
      FaqFragment_GeneratedInjector,
      ProjectTrendsFragment_GeneratedInjector,
      ProjectTrendsInnerFragment_GeneratedInjector,
      CapitalFragment_GeneratedInjector,
      CalendarFragment_GeneratedInjector,
      TwitterFragment_GeneratedInjector,
      PlateFragment_GeneratedInjector,
      RelateCoinFragment_GeneratedInjector,
      DexStatisticsDetailsFragment_GeneratedInjector,
      DexSummaryFragment_GeneratedInjector,
      NewDexFragment_GeneratedInjector,
      DiscoverMarketFragmentKt_GeneratedInjector,
      ExchangeNewMinerFragment_GeneratedInjector,
      MarketMineFragment2_GeneratedInjector,
      FuturesFragment_GeneratedInjector,
      MarketFragment_GeneratedInjector,
      NewCoinPublishFragment_GeneratedInjector,
      NewCoinTrendFragment_GeneratedInjector,
      TodoCoinFragment_GeneratedInjector,
      HistoryNotificationFragment_GeneratedInjector,
      MineFragment_GeneratedInjector,
      AllPlatformFragment_GeneratedInjector,
      CoinsTotalFragment_GeneratedInjector,
      ExchangeMinerFragment_GeneratedInjector,
      MarketFuturesFragment_GeneratedInjector,
      PlatformAssetsFragment_GeneratedInjector,
      PlatformMarketFragment_GeneratedInjector,
      PlatformMarketSubFragment_GeneratedInjector,
      PlatformNewCoinFragment_GeneratedInjector,
      PlatformNewCoinSubFragment_GeneratedInjector,
      WalletListFragment_GeneratedInjector,
      ExchangeAssetFragment_GeneratedInjector,
      HotSearchFragment_GeneratedInjector,
      NewWalletRankFragment_GeneratedInjector,
      SearchNewsFragmentKt_GeneratedInjector,
      SearchPairFragment_GeneratedInjector,
      SearchResultCoinFragmentKt_GeneratedInjector,
      SearchResultExchangeFragment_GeneratedInjector,
      SearchSummaryFragmentKt_GeneratedInjector,
      SearchWalletFragmentKt_GeneratedInjector,
      MarketReverseFragment_GeneratedInjector,
      NewStatisticsFragment_GeneratedInjector,
      TrendOptionFragment_GeneratedInjector,
      WalletCommentFragment_GeneratedInjector,
      WalletNoticeFragment_GeneratedInjector,
      WalletSummaryFragment_GeneratedInjector,
      ZoomArticleFragment_GeneratedInjector,
      MyArticleCollectionFragment_GeneratedInjector,
      ZoomStarFragment_GeneratedInjector,
      FragmentComponent,
      HiltWrapper_DefaultViewModelFactories_FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder Dagger implements for FragmentC, typed as Hilt's FragmentComponentBuilder so the
    // fragment manager can create the component from the activity's component without naming
    // FragmentC.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached to an activity, child of ActivityC through ViewCBuilderModule. It
   * installs no modules and lists no injector interfaces, so it only exposes what its ancestors
   * bind and injects no particular view type.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Builder for ViewC, bound to Hilt's ViewComponentBuilder so the view manager can create it
     * from the entry point on ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component for views created inside a fragment, child of FragmentC through
   * ViewWithFragmentCBuilderModule, so unlike ViewC it can also use fragment-level bindings. It
   * adds no modules or injector interfaces.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Builder for ViewWithFragmentC, bound to ViewWithFragmentComponentBuilder and fetched through
     * the ViewWithFragmentComponentBuilderEntryPoint on FragmentC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Component for one view model, child of ActivityRetainedC through ViewModelCBuilderModule, so
   * view models can use retained and singleton bindings but never activity or fragment ones. Each
   * listed BindsModule binds one view model for the Hilt factory reached through the
   * ViewModelFactoriesEntryPoint. Each view model listed here also has its KeyModule in
   * ActivityRetainedC; all 33 names match pairwise across the two lists, and adding a view model
   * to one list without the other leaves the pair incomplete.
   */
  @Subcomponent(modules = {
      AddNotificationViewModel_HiltModules.BindsModule.class,
      ArticleViewModel_HiltModules.BindsModule.class,
      BriefViewModel_HiltModules.BindsModule.class,
      CalendarViewModel_HiltModules.BindsModule.class,
      ChooseNotificationViewModel_HiltModules.BindsModule.class,
      CoinMoreAndNullViewModel_HiltModules.BindsModule.class,
      CommonViewModel_HiltModules.BindsModule.class,
      ConceptViewModel_HiltModules.BindsModule.class,
      DexViewModel_HiltModules.BindsModule.class,
      DiscoverViewModel_HiltModules.BindsModule.class,
      FaqViewModel_HiltModules.BindsModule.class,
      FilterCoinViewModel_HiltModules.BindsModule.class,
      FuturesViewModel_HiltModules.BindsModule.class,
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      MarketViewModel_HiltModules.BindsModule.class,
      MineViewModel_HiltModules.BindsModule.class,
      NetWorkSwitchViewModel_HiltModules.BindsModule.class,
      NewCoinDetailsViewModel_HiltModules.BindsModule.class,
      NewCoinViewModel_HiltModules.BindsModule.class,
      NotificationListViewModel_HiltModules.BindsModule.class,
      PlatformViewModel_HiltModules.BindsModule.class,
      ProjectTrendsViewModel_HiltModules.BindsModule.class,
      PushSettingViewModel_HiltModules.BindsModule.class,
      RankViewModel_HiltModules.BindsModule.class,
      SearchExchangeViewModel_HiltModules.BindsModule.class,
      SearchPairViewModel_HiltModules.BindsModule.class,
      SearchTotalViewModel_HiltModules.BindsModule.class,
      SearchViewModel_HiltModules.BindsModule.class,
      SearchWalletViewModel_HiltModules.BindsModule.class,
      StatisticsViewModel_HiltModules.BindsModule.class,
      TrendViewModel_HiltModules.BindsModule.class,
      TwitterViewModel_HiltModules.BindsModule.class,
      WalletViewModel_HiltModules.BindsModule.class,
      ZoomViewModel_HiltModules.BindsModule.class
  })
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltWrapper_HiltViewModelFactory_ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Builder Dagger implements for ViewModelC, typed as ViewModelComponentBuilder so the Hilt
    // view-model factory can build a fresh component for each view model it creates.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of SingletonC, kept across configuration changes of one activity, so bindings placed
   * here survive an activity being recreated. ActivityCBuilderModule and ViewModelCBuilderModule
   * make ActivityC and ViewModelC its children, so an activity and its view models share one
   * retained parent. The KeyModule entries register which view model classes Hilt handles, pairing
   * one-to-one with the BindsModule entries in ViewModelC. The lifecycle module and the
   * ActivityRetainedLifecycle entry point let the retained-component manager reach this
   * component's lifecycle, and the ActivityComponentBuilder entry point lets the activity manager
   * pull the activity builder from it.
   */
  @Subcomponent(modules = {
      AddNotificationViewModel_HiltModules.KeyModule.class,
      ArticleViewModel_HiltModules.KeyModule.class,
      BriefViewModel_HiltModules.KeyModule.class,
      CalendarViewModel_HiltModules.KeyModule.class,
      ChooseNotificationViewModel_HiltModules.KeyModule.class,
      CoinMoreAndNullViewModel_HiltModules.KeyModule.class,
      CommonViewModel_HiltModules.KeyModule.class,
      ConceptViewModel_HiltModules.KeyModule.class,
      DexViewModel_HiltModules.KeyModule.class,
      DiscoverViewModel_HiltModules.KeyModule.class,
      FaqViewModel_HiltModules.KeyModule.class,
      FilterCoinViewModel_HiltModules.KeyModule.class,
      FuturesViewModel_HiltModules.KeyModule.class,
      ActivityCBuilderModule.class,
      ViewModelCBuilderModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      MarketViewModel_HiltModules.KeyModule.class,
      MineViewModel_HiltModules.KeyModule.class,
      NetWorkSwitchViewModel_HiltModules.KeyModule.class,
      NewCoinDetailsViewModel_HiltModules.KeyModule.class,
      NewCoinViewModel_HiltModules.KeyModule.class,
      NotificationListViewModel_HiltModules.KeyModule.class,
      PlatformViewModel_HiltModules.KeyModule.class,
      ProjectTrendsViewModel_HiltModules.KeyModule.class,
      PushSettingViewModel_HiltModules.KeyModule.class,
      RankViewModel_HiltModules.KeyModule.class,
      SearchExchangeViewModel_HiltModules.KeyModule.class,
      SearchPairViewModel_HiltModules.KeyModule.class,
      SearchTotalViewModel_HiltModules.KeyModule.class,
      SearchViewModel_HiltModules.KeyModule.class,
      SearchWalletViewModel_HiltModules.KeyModule.class,
      StatisticsViewModel_HiltModules.KeyModule.class,
      TrendViewModel_HiltModules.KeyModule.class,
      TwitterViewModel_HiltModules.KeyModule.class,
      WalletViewModel_HiltModules.KeyModule.class,
      ZoomViewModel_HiltModules.KeyModule.class
  })
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder for ActivityRetainedC, typed as ActivityRetainedComponentBuilder and fetched from
    // SingletonC through its ActivityRetainedComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Component for Android services, child of SingletonC through ServiceCBuilderModule, so services
   * can use singleton bindings but nothing from the activity branch. It lists no injector
   * interfaces, so no particular service gets an inject method here.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Builder for ServiceC, bound to ServiceComponentBuilder and fetched from SingletonC through
     * ServiceComponentManager's builder entry point.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installing this module makes ServiceC a child of the installing component, here SingletonC;
   * without the subcomponents attribute ServiceC.Builder would have no binding in the graph.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC's own builder under Hilt's generic ServiceComponentBuilder type, so code
     * asking for that type gets this builder without knowing ServiceC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC its child.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Lets SingletonC hand out ActivityRetainedC.Builder wherever an
     * ActivityRetainedComponentBuilder is requested, including through its entry point.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so ViewModelC sits under the retained component and not under
   * an activity, keeping view models free of activity-scoped bindings.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * Lets the view-model factory request a ViewModelComponentBuilder and receive ViewModelC's
     * builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is created beneath the retained component of
   * its activity.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Binds ActivityC.Builder to ActivityComponentBuilder, the type exposed through
     * ActivityRetainedC's builder entry point.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes ViewC a per-activity child.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Binds ViewC.Builder to ViewComponentBuilder, the type the view manager obtains from
     * ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so every FragmentC is built beneath the component of its host
   * activity.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * Binds FragmentC.Builder to FragmentComponentBuilder, the type the fragment manager obtains
     * from ActivityC's entry point.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, which makes ViewWithFragmentC a child of each fragment's component.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds ViewWithFragmentC.Builder to ViewWithFragmentComponentBuilder, the type fetched
     * through FragmentC's entry point.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
