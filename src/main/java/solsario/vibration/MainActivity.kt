/*
 * Hosts the app's navigation. Before the activity is created, it applies a saved language and
 * region to its context. It then inflates the layout and links both the action bar and the bottom
 * navigation bar to the nav host's controller. A destination listener shows the bottom bar only on
 * the three tab destinations and hides it everywhere else, including the home fragment.
 */
package solsario.vibration

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import databinding.ActivityMainBinding
import util.LocaleSettings
import util.LocaleWrapper

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    /**
     * This runs before onCreate, so every resource lookup in this activity uses the context
     * wrapped with the saved language and region codes.
     */
    override fun attachBaseContext(base: Context) {
        val localeSettings = LocaleSettings.get(base)
        val wrapped = LocaleWrapper.wrap(base, localeSettings.languageCode, localeSettings.regionCode)
        super.attachBaseContext(wrapped)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navView: BottomNavigationView = binding.navView

        val navController = findNavController(R.id.nav_host_fragment_activity_main)
        // Any destination not listed here, such as homeFragment, hides the bar. A new tab
        // destination needs its id added to this list.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.navigation_vibration,
                R.id.navigation_vibration_pattern,
                R.id.navigation_settings -> showBottomNav()
                else -> hideBottomNav()
            }

        }
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        val appBarConfiguration = AppBarConfiguration.Builder(
                R.id.homeFragment,
                R.id.navigation_vibration,
                R.id.navigation_vibration_pattern,
                R.id.navigation_settings)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
        // The four ids count as top-level, so the action bar shows no Up arrow on them. The
        // fallback listener returns false when Up cannot go further.
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)
    }

    /**
     * Lets the action bar's Up button pop the nav back stack, and falls back to the default
     * handling when the controller has nothing to go up to.
     */
    override fun onSupportNavigateUp(): Boolean =
        findNavController(R.id.nav_host_fragment_activity_main).navigateUp() || super.onSupportNavigateUp()

    private fun hideBottomNav() {
        binding.navView.visibility = View.GONE
    }

    private fun showBottomNav() {
        binding.navView.visibility = View.VISIBLE
    }
}
