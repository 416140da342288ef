// The page's size in CSS pixels; the popup keeps its ratio, scaled to the view's width.
function garladorPageSize() {
    return { height: document.body.scrollHeight, width: document.body.scrollWidth };
}
