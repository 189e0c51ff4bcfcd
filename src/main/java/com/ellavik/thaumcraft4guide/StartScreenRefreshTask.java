package com.ellavik.thaumcraft4guide;

class StartScreenRefreshTask implements Runnable {
    final StartScreen startScreen;

    StartScreenRefreshTask(StartScreen startScreen) {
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
