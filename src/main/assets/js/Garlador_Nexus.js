// The page's link to the app: a message goes to GarladorWebView.JSBridge (the "appInterface" object) as JSON
// with its "type".
function garladorPost(message) {
    appInterface.postMessage(JSON.stringify(message));
}
