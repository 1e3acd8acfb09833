package com.lorrorex.crowdin_controls;

public final class  R {
  private R() {}

  public static final class dimen {
    public static final int text_size=2131165904;
    private dimen() {}
  }

  public static final class drawable {
    public static final int ic_crowdin_logo_icon=2131231322;

    private drawable() {}
  }

  public static final class id {
    public static final int authBtn=2131427472;
    public static final int collapse_view=2131427689;
    public static final int collapsedCloseBtn=2131427690;
    public static final int expandedCloseBtn=2131427929;
    public static final int expandedContainer=2131427930;
    public static final int forceReloadBtn=2131427979;
    public static final int realTimeBtn=2131428653;
    public static final int root_container=2131428713;
    public static final int screenshotBtn=2131428733;

    private id() {}
  }

  public static final class layout {
    public static final int layout_floating_widget=2131624240;

    private layout() {}
  }

  public static final class string {
    public static final int capture_screenshot=2131951867;
    public static final int log_in=2131952440;
    public static final int log_out=2131952441;
    public static final int realtimepreview_off=2131952906;
    public static final int realtimepreview_on=2131952907;
    public static final int reload_translations=2131952966;

    private string() {}
  }
}
