package com.today.step.lib;

import android.app.Application;
import android.content.Intent;

/**
 * Stand-in of the step-counter library's entry point: starts the step service.
 */
public class TodayStepManager {
    public static void init(Application application) {
        application.startService(new Intent(application, TodayStepService.class));
    }
}
