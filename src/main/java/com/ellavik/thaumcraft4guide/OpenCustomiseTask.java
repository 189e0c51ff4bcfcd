/*
 * A Runnable that asks the start screen it was given to open its customise screen each time it
 * runs.
 */
package com.ellavik.thaumcraft4guide;

class OpenCustomiseTask implements Runnable {
    final StartScreen startScreen;

    OpenCustomiseTask(StartScreen startScreen) {
        this.startScreen = startScreen;
    }

    /**
     * Each run reopens the customise screen on the start screen.
     */
    @Override
    public void run() {
        startScreen.openCustomise();
    }

}
