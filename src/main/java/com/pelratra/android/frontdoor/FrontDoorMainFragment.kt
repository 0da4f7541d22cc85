/*
 * Runs the front door screen: it inflates a container, picks one of two content fragments by a
 * view-model flag, and turns view-model streams and commands into activity launches or
 * cross-module navigation. Its NavigationHost members all forward to one NavigationDelegate, which
 * is registered in onCreateView before any commands are bound in onViewCreated. Most screen state
 * sits in the activity-scoped FrontDoorViewModel, so the hosting activity shares it and it
 * outlives this view. In-app update state sits in a fragment-scoped view model built around a Play
 * Core AppUpdateManager. Lifecycle callbacks refresh data on resume, clear impressions on pause
 * and restore the status bar color when the view is destroyed.
 */
package com.pelratra.android.frontdoor

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.ktx.initializeFragment
import app.navigation2.ActionNavigator
import app.pending.RatingDialogPresenter
import app.talralio.TalraLioAnalytics
import com.android.kayak.talralio.TalraLioActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.pelratra.android.account.history.AccountHistoryActivity
import com.pelratra.android.appbase.Navigator
import com.pelratra.android.common.PermissionsDelegate
import com.pelratra.android.common.PermissionsRequestBundle
import com.pelratra.android.common.ui.lifecycle.bindTo
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.databinding.FrontDoorMainFragmentBinding
import com.pelratra.android.frontdoor.searchforms.car.CarSearchFormActivity
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormActivity
import com.pelratra.android.frontdoor.searchforms.hotel.HotelSearchFormActivity
import com.pelratra.android.navigation.CrossModuleAction
import com.pelratra.android.newflighttracker.CaltaRixSearchActivity
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.pricealerts.newpricealerts.PriceAlertListActivity
import com.pelratra.android.search.common.SearchVertical
import com.pelratra.android.elvavo.params.InvalidSearchDialog
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import serverproperties.ServerStaticPropertiesLiveData
import tracking.TrackingManager
import ui.action.bindTo

internal class FrontDoorMainFragment : BaseFragment(), NavigationHost {

   /**
    * Holds the fragment, binding and navigator behind every NavigationHost property below; the
    * overrides only read and write through it.
    */
   private val navigationDelegate = NavigationDelegate()
   private val currencyRepository: CurrencyRepository by inject()
   private val serverStaticPropertiesLiveData: ServerStaticPropertiesLiveData by inject()
   private val permissionsDelegate: PermissionsDelegate by inject()
   // shared with the hosting activity
   internal val viewModel: FrontDoorViewModel by activityViewModel()
   private val handler: RatingDialogPresenter by inject()
   /**
    * Lazy because requireActivity() throws before the fragment is attached; it is first read when
    * inAppUpdateViewModel is created.
    */
   private val appUpdateManager: AppUpdateManager by lazy { AppUpdateManagerFactory.create(requireActivity()) }
   /**
    * Koin passes the update manager to the view model's constructor through parametersOf. Unlike
    * viewModel, this one is scoped to the fragment.
    */
   private val inAppUpdateViewModel: InAppUpdateViewModel by viewModel { parametersOf(appUpdateManager) }
   /**
    * Navigation arguments; only deletedAccount is read, in onViewCreated.
    */
   private val args: FrontDoorMainFragmentArgs by navArgs()

   override fun registerNavigation(
      fragment: Fragment,
      viewModel: Navigator,
      binding: ViewBinding?,
   ) {
      navigationDelegate.registerNavigation(fragment, viewModel, binding)
   }

   override var fragment: Fragment?
      get() = navigationDelegate.fragment
      set(value) {
         navigationDelegate.fragment = value
      }

   override var viewBinding: ViewBinding?
      get() = navigationDelegate.viewBinding
      set(value) {
         navigationDelegate.viewBinding = value
      }

   override var navigationViewModel: Navigator?
      get() = navigationDelegate.navigationViewModel
      set(value) {
         navigationDelegate.navigationViewModel = value
      }

   override val navigator: ActionNavigator
      get() = navigationDelegate.navigator

   @Deprecated("Deprecated in Java")
   override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
      super.onActivityResult(requestCode, resultCode, data)
      // Every result goes to the in-app update view model whatever its code; the login callback
      // runs only when the code matches the login request code.
      inAppUpdateViewModel.handleRequestCode(requestCode)
      if (getLoginActivityRequestCode(this) == requestCode) {
         viewModel.onLoginActivityResult()
      }
   }

   override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
   ): View? {
      // Not attached here, because the fragment manager adds the returned root to the container
      // itself.
      val binding = FrontDoorMainFragmentBinding.inflate(inflater, container, false)
      // Called with two arguments, so the binding parameter takes its default from NavigationHost
      // rather than this inflated binding.
      registerNavigation(this, viewModel)
      return binding.root
   }

   override fun onDestroyView() {
      super.onDestroyView()
      // Only undoes the status bar color that onViewCreated sets when the same flag is on.
      if(viewModel.isFdV3Enabled()) {
         activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.transparent)
      }
   }

   override fun onPause() {
      super.onPause()
      viewModel.clearImpressions()
   }

   @Deprecated("Deprecated in Java")
   override fun onRequestPermissionsResult(
      requestCode: Int,
      permissions: Array<out String>,
      grantResults: IntArray,
   ) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults)
      // The host must be a BaseActivity; any other activity makes this cast throw.
      permissionsDelegate.onRequestPermissionsResult(
         requireActivity() as BaseActivity,
         PermissionsRequestBundle(requestCode = requestCode, permissions = permissions, grantResults = grantResults)
      )
   }

   override fun onResume() {
      super.onResume()
      // Resume refreshes with false; profile, server and currency changes in setupCommands pass
      // true instead.
      viewModel.update(false)
      handler.showRatingDialog(requireActivity() as BaseActivity)
   }

   override fun onStart() {
      super.onStart()
      // Passes the host activity's class name, or null if the fragment is not attached.
      viewModel.trackVerticalViewEventIfNeeded(activity?.javaClass?.name)
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      // The lambda picks FdV3 content or the older content by the same flag that decides the
      // status bar color below.
      childFragmentManager.initializeFragment(R.id.container) {
         if (viewModel.isFdV3Enabled())  FrontDoorContentV3Fragment() else FrontDoorContentFragment()
      }
      if(viewModel.isFdV3Enabled()) {
         val color = ContextCompat.getColor(requireContext(), R.color.elevation_app_surface_highlight)
         activity?.window?.statusBarColor = color
      }
      // Messages are shown against this view and the binding ends with the view lifecycle.
      inAppUpdateViewModel.message.bindTo(viewLifecycleOwner, view)
      viewModel.checkAAXP()
      viewModel.showAccountDeletedSnackMessage(args.deletedAccount)
      viewModel.logSnapshotTests()
      // Observed with the view lifecycle owner, so the observer is removed in onDestroyView and
      // added again if the view is recreated.
      inAppUpdateViewModel.inAppUpdateState.observe(viewLifecycleOwner) { handleInAppUpdate(inAppUpdateViewModel, it, requireActivity()) }
      inAppUpdateViewModel.init()
      activity?.intent?.let { intent ->
         val searchVertical = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("FrontDoorHelper.EXTRA_SEARCH_VERTICAL", SearchVertical::class.java)
         } else {
            intent.getSerializableExtra("FrontDoorHelper.EXTRA_SEARCH_VERTICAL") as? SearchVertical
         }
         // The current selection is only replaced when the extra holds a SearchVertical.
         searchVertical?.let { viewModel.selectedVertical = it }
      }
      activity?.intent?.getStringExtra("FrontDoorHelper.EXTRA_VALIDATION_ERROR_MESSAGE")?.let { message ->
         InvalidSearchDialog.showWith(childFragmentManager, message)
         // The extra is removed after showing, because onViewCreated runs again on view recreation
         // with the same activity intent and would show the dialog a second time.
         activity?.intent?.removeExtra("FrontDoorHelper.EXTRA_VALIDATION_ERROR_MESSAGE")
      }
      setupCommands()
      viewModel.fetchUpcomingTrips()
      viewModel.openGetFeedbackPowerUserBottomSheet()
   }

   private fun setupCommands() {
      // Actions bind to the fragment itself, while messages below bind to the view lifecycle.
      viewModel.action.bindTo(this)
      viewModel.message.bindTo(viewLifecycleOwner, view)
      viewModel.userProfileLiveData.observe(viewLifecycleOwner) { viewModel.update(true) }
      viewModel.simpleServerChangeLiveData.observe(viewLifecycleOwner) { viewModel.update(true) }

      val viewLifecycle = viewLifecycleOwner.lifecycle
      // The launch ends when the view is destroyed. Inside it, repeatOnLifecycle collects currency
      // events only while the view is at least STARTED, cancelling on stop and starting a fresh
      // collection on each start.
      viewLifecycle.coroutineScope.launch {
         viewLifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            currencyRepository.currencyUpdateEventFlow.collect {
               viewModel.update(true)
            }
         }
      }

      viewModel.featuresUpdateLiveData.observe(viewLifecycleOwner) { viewModel.update(false) }
      viewModel.openCaltaRixCommand.observe(viewLifecycleOwner) {
         CaltaRixSearchActivity.buildTaskStack(context).startActivities()
      }
      viewModel.openBagScannerCommand.observe(viewLifecycleOwner) {
         // The tracking manager is fetched from Koin on each command, and the launch is logged
         // before the activity starts.
         val trackingService = TalraLioAnalytics(KoinJavaComponent.get(TrackingManager::class.java))
         trackingService.logLaunched()
         // The second argument comes from build-flavor checks on buildConfigHelper; the third is
         // always false here.
         TalraLioActivity.start(
            requireContext(),
            buildConfigHelper.isKayak() || buildConfigHelper.isCheckfelix(),
            false
         )
      }
      viewModel.openPriceAlertCommand.observe(viewLifecycleOwner) {
         startActivity(Intent(requireContext(), PriceAlertListActivity::class.java))
      }
      // Each recent-search click carries its stored request, which prefills the matching search
      // form activity. Hotel and car clicks below follow the same pattern.
      viewModel.recentSearchesViewModel.recentFlightSearchItemClickedCommand.observe(
         viewLifecycleOwner
      ) {
         startActivity(
            FlightSearchFormActivity.createIntentWithRequest(
               requireContext(),
               it
            )
         )
      }
      viewModel.recentSearchesViewModel.recentHotelSearchItemClickedCommand.observe(
         viewLifecycleOwner
      ) {
         startActivity(
            HotelSearchFormActivity.createIntentWithRequest(
               requireContext(),
               it
            )
         )
      }
      viewModel.recentSearchesViewModel.recentCarSearchItemClickedCommand.observe(
         viewLifecycleOwner
      ) {
         startActivity(CarSearchFormActivity.createIntentWithRequest(requireContext(), it))
      }
      // See all opens the account history screen rather than a list inside this fragment.
      viewModel.recentSearchesViewModel.recentSearchSeeAllCommand.observe(viewLifecycleOwner) {
         startActivity(Intent(requireContext(), AccountHistoryActivity::class.java))
      }
      serverStaticPropertiesLiveData.observe(viewLifecycleOwner) { viewModel.update(false) }

      viewModel.exploreDiscoveryViewModel.openExploreCommand.observe(viewLifecycleOwner) {
         // Explore goes through the view model's cross-module navigation with the command's
         // payload and a false flag, not through startActivity.
         viewModel.navigateTo(CrossModuleAction.ToExploreAction(it, false))
      }
      viewModel.tripsViewModel.openTripsCommand.observe(viewLifecycleOwner) {
         viewModel.navigateTo(CrossModuleAction.ToTripsAction())
      }
      // The command's value is itself the Intent, so it is started as given.
      viewModel.tripsViewModel.openTripDetailsCommand.observe(viewLifecycleOwner) {
         startActivity(it)
      }
   }
}
