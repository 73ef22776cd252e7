// Wireless Studio: the element tree of treeclip.jsp.

var g_iconPath = '';

// Sets where the expand (plus.gif) and collapse (minus.gif) icons are
function loadIcons(src)
{
  g_iconPath = src;
}

// Shows or hides the children of the element whose icon was clicked
function toggleNode(icon)
{
  var list = icon.parentNode.getElementsByTagName('ul')[0];
  var open = list.style.display != 'none';
  list.style.display = open ? 'none' : '';
  icon.src = g_iconPath + (open ? 'plus.gif' : 'minus.gif');
  icon.alt = open ? '+' : '-';
}
