// The app asks for the page's size (onPageFinished, and again while none is known); the popup shows once it has it.
function calculateHeight() {
    var size = garladorPageSize();
    garladorPost({ type: "action_resize", height: size.height, width: size.width });
}

// The page's actions: close the popup, hand the app a trigger, open a link.
function garladorDismiss() {
    garladorPost({ type: "action_dismiss" });
}

function garladorTrigger(message) {
    garladorPost({ type: "action_trigger", message: message });
}

function garladorNavigate(target) {
    garladorPost({ type: "action_navigation", target: target });
}
