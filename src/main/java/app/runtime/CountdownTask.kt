/*
 * A timer task that decrements the activity's adCountdown on each run and sets adReady once the
 * count reaches zero or below.
 */
package app.runtime

import priterix.appyjuegos91.com.MainActivity

import java.util.TimerTask

class CountdownTask(private val activity: MainActivity) : TimerTask() {
    override fun run() {
        activity.adCountdown--
        if (activity.adCountdown <= 0) {
            activity.adReady = true
        }
    }
}
