// A tap on a tagged element of the page does its action: data-garlador-dismiss, data-garlador-trigger="message",
// data-garlador-navigation="target".
document.addEventListener("click", function (event) {
    var tag = event.target.closest("[data-garlador-dismiss],[data-garlador-trigger],[data-garlador-navigation]");
    if (!tag) {
        return;
    }
    event.preventDefault();
    if (tag.hasAttribute("data-garlador-dismiss")) {
        garladorDismiss();
    } else if (tag.hasAttribute("data-garlador-trigger")) {
        garladorTrigger(tag.getAttribute("data-garlador-trigger"));
    } else {
        garladorNavigate(tag.getAttribute("data-garlador-navigation"));
    }
});
