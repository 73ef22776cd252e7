// Web Clipping Studio: where a window of the Studio stands.

// The top window of the window
function getTop(win)
{
  return win.top;
}

// True when the window is a popup: another window opened it
function isPopup(win)
{
  return win.opener != null && !win.opener.closed;
}
