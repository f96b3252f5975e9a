/**
 * Three independent groups of int codes for animation type, text color and alignment, each
 * numbered from 1, so the same number appears in every group.
 */
public interface ATconstants
	{ public static final int AT_TYPE_BLINK	= 1;
	  public static final int AT_TYPE_WAVE	= 2;
	  public static final int AT_TYPE_RANDOM= 3;

	  public static final int AT_COLOR_RED	= 1;
	  public static final int AT_COLOR_BLUE	= 2;
	  public static final int AT_COLOR_CYAN	= 3;
	  public static final int AT_COLOR_GREY	= 4;
	  public static final int AT_COLOR_GREEN= 5;

	  public static final int AT_ALIGN_LEFT = 1;
	  public static final int AT_ALIGN_CENTER=	2;
	  public static final int AT_ALIGN_RIGHT= 3;
	}
