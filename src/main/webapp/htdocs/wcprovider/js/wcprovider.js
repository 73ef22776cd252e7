// Web Clipping provider: the scripts of the edit page.
//
// The parametrization table has a row per browse URL of the clipping. Each
// change rewrites the row's hidden field URLSubmit<row>: &-joined entries
// encodedName=customizable,encodedDisplayName,encodedDefault, which the
// provider applies when the page is saved.

function obj_BrowseUrl(url, params)
{
  this.url = url;
  this.params = params;
}

function obj_UrlParam(name, defValue, encrypted, customizable, displayName)
{
  this.name = name;
  this.defValue = defValue;
  this.encrypted = encrypted;
  this.customizable = customizable;
  this.displayName = displayName;
}

// The parameter chosen in the row's list of parameter names, or null
function getSelectedParam(browseUrl, paramSel)
{
  if (paramSel == null)
    return null;
  var name = paramSel.options[paramSel.selectedIndex].value;
  for (var i = 0; i < browseUrl.params.length; i++)
    if (browseUrl.params[i].name == name)
      return browseUrl.params[i];
  return null;
}

function writeUrlSubmit(elements, browseUrls, row)
{
  var params = browseUrls[row].params;
  var value = '';
  for (var i = 0; i < params.length; i++)
  {
    if (i > 0)
      value += '&';
    value += encodeURIComponent(params[i].name) + '=' + params[i].customizable + ',' +
      encodeURIComponent(params[i].displayName) + ',' + encodeURIComponent(params[i].defValue);
  }
  elements['URLSubmit' + row].value = value;
}

function updateParamDetails(elements, browseUrls, paramSel, row)
{
  elements['URLString-' + row].value = browseUrls[row].url;
  var param = getSelectedParam(browseUrls[row], paramSel);
  if (param == null)
    return;
  if (elements['Customizable-' + row] != null)
    elements['Customizable-' + row].value = param.customizable;
  elements['UserFriendlyName-' + row].value = param.displayName;
  elements['DefaultValue-' + row].value = param.defValue;
}

function updateCust(elements, browseUrls, row, paramSel, custSel)
{
  var param = getSelectedParam(browseUrls[row], paramSel);
  if (param != null)
  {
    param.customizable = parseInt(custSel.value);
    writeUrlSubmit(elements, browseUrls, row);
  }
}

function updateName(elements, browseUrls, row, paramSel, field)
{
  var param = getSelectedParam(browseUrls[row], paramSel);
  if (param != null)
  {
    param.displayName = field.value;
    writeUrlSubmit(elements, browseUrls, row);
  }
  return true;
}

function updateValue(elements, browseUrls, row, paramSel, field)
{
  var param = getSelectedParam(browseUrls[row], paramSel);
  if (param != null)
  {
    param.defValue = field.value;
    writeUrlSubmit(elements, browseUrls, row);
  }
}

// Fills each row with its first parameter and writes every URLSubmit field, so
// that parameters dropped for want of portlet parameters are saved unbound.
function fillInitValues(elements, browseUrls, truncationDone)
{
  for (var row = 0; row < browseUrls.length; row++)
  {
    updateParamDetails(elements, browseUrls, elements['URL' + row + 'Param'], row);
    writeUrlSubmit(elements, browseUrls, row);
  }
}

function doRevertSubmit()
{
  document.custform._orawcs_removeBinding.value = 'true';
  doSubmit('OK');
}
